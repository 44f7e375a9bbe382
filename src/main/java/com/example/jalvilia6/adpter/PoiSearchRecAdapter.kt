/*
 * Lists map search results with their distance from the current location and marks one checked
 * row. setCheck stores the checked position and redraws the old and new rows, and setValue shows
 * the check icon only on the row whose position matches.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.view.View
import cn.meldaTec.lib.adapter.RecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.example.jalvilia6.databinding.ItemPoiRoundSearchBinding
import com.jalvilia.uedata.tools.LocationTools
import java.text.DecimalFormat

class PoiSearchRecAdapter constructor(context: Context, itemLayout: Int): RecAdapter<PoiSearchRecAdapter.HolderView, PoiItem>(context, itemLayout) {
    override fun onBindViewHolder(holder: HolderView, data: PoiItem, position: Int) {
        holder.setValue(data,position)
    }

    override fun newHolder(itemView: View, itemViewType: Int) = HolderView(itemView,context)
    private var mCheckPosition = -1
    private val distanceFormat = DecimalFormat("#")

    /**
     * Both rows are notified with payload 0 before mCheckPosition changes, and -1 means no row is
     * checked. For example, checking 5 after 2 redraws rows 5 and 2.
     */
    fun setCheck(position: Int){
        if (position != -1) notifyItemChanged(position,0)
        if (mCheckPosition != -1) notifyItemChanged(mCheckPosition,0)
        mCheckPosition = position
    }

    fun getCheckPosition() = mCheckPosition

    inner class HolderView constructor(itemView: View, context: Context):RecViewHolder<ItemPoiRoundSearchBinding>(itemView,context){

        /**
         * Read from LocationTools when the holder is created, so a holder uses that same location
         * on every later bind.
         */
        private val curLatLng = LatLng(LocationTools.lat,LocationTools.lng)

        fun setValue(bean: PoiItem, position: Int) {
            mBD.poiName.text = bean.title
            mBD.poiAddress.text = "${getDistance(bean.latLonPoint.latitude,bean.latLonPoint.longitude)} | ${bean.snippet}"
            mBD.poiRoundSearchIV.visibility = if (mCheckPosition == position) View.VISIBLE else View.GONE
        }

        private fun getDistance(lat: Double, lon: Double):String{
            val lineDistance = com.amap.api.maps.AMapUtils.calculateLineDistance(LatLng(lat,lon), curLatLng)
            // The straight-line distance in meters is grouped: above 1000 gives a fixed far label,
            // above 100 gives whole meters (356.7 becomes 357), and anything else gives a fixed
            // 100-meter label.
            return if (lineDistance>1000f) "一公里外"
            else if (lineDistance > 100f) "${distanceFormat.format(lineDistance).toInt()}米内"
            else "100米内"
        }


    }






}
