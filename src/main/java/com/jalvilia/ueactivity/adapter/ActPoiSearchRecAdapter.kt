/*
 * Lists map POI search results, each with its title, a rough distance label plus the POI snippet,
 * and a marker shown only on the selected row. Selection is a single index changed by setCheck,
 * which refreshes the old and new rows. Distances are AMap straight-line distances from the
 * location held in LocationTools.
 */
package com.jalvilia.ueactivity.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.jalvilia.ueactivity.databinding.ItemActPoiSearchBinding
import com.jalvilia.uedata.tools.LocationTools

import java.text.DecimalFormat

class ActPoiSearchRecAdapter (context: Context, itemLayout: Int) : NullDataRecAdapter<ActPoiSearchRecAdapter.HolderView, PoiItem>(context, itemLayout) {
    private var mCheckPosition = -1
    /**
     * The pattern has no fraction digits and no grouping, so a distance formats to a whole number
     * that Integer.parseInt can read back.
     */
    private val DF0 = DecimalFormat("#")

    override fun onBindViewHolder(holder: HolderView, data: PoiItem, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    fun setCheck(position: Int) {
        if (position != -1) {
            notifyItemChanged(position, 0)
        }
        if (mCheckPosition != -1) {
            notifyItemChanged(mCheckPosition, 0)
        }
        mCheckPosition = position
    }

    fun getCheckPosition(): Int {
        return mCheckPosition
    }


    inner class HolderView (itemView: View, context: Context) : RecViewHolder<ItemActPoiSearchBinding>(itemView, context) {

        /**
         * The location is read once, when the holder is created. A recycled holder keeps measuring
         * from that location, not a newer one.
         */
        private val curLatLng = LatLng(LocationTools.lat, LocationTools.lng)
        fun setValue(bean: PoiItem, position: Int) {
            mBD.poiName.text = bean.title
            mBD.poiAddress.text = getDistance(bean.latLonPoint.latitude, bean.latLonPoint.longitude) + " | " + bean.snippet
            mBD.poiRoundSearchIV.visibility = if(mCheckPosition == position) View.VISIBLE else View.GONE

        }

        /**
         * The distance in meters picks one of three labels. Above 1000 gives a fixed far label,
         * above 100 up to 1000 gives the rounded meters with a suffix, and 100 or less gives a
         * fixed near label. Example: 250.4 m formats to "250", which gets the suffix.
         */
        private fun getDistance(lat: Double, lon: Double): String {
            val distance =
                AMapUtils.calculateLineDistance(LatLng(lat, lon), curLatLng)
            val distanceStr = if (distance > 1000) {
                "一公里外"
            } else if(distance > 100){
                Integer.parseInt(DF0.format(distance)).toString() + "米内"
            } else{
                "100米内"
            }
            return distanceStr
        }
    }
}
