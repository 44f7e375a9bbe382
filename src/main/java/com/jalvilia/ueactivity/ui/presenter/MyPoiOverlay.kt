/*
 * Fits the camera of an AMap to a list of POIs and can remove the markers it holds. zoomToSpan
 * builds bounds from every POI coordinate and moves the camera there. removeFromMap removes each
 * marker in mPoiMarks.
 */
package com.jalvilia.ueactivity.ui.presenter

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.PoiItem

/**
 * 用于显示poi的overlay
 */

class MyPoiOverlay constructor(private val mamap: AMap?, private val mPois: List<PoiItem>?) {

    private val mPoiMarks = ArrayList<Marker>()

    /**
     * 移动镜头到当前的视角。
     */
    fun zoomToSpan() {
        // Does nothing when the POI list is null or empty or when the map is null. The value 100
        // is the padding around the bounds.
        if (mPois != null && mPois.size > 0) {
            if (mamap == null) {
                return
            }
            val bounds = latLngBounds
            mamap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
        }
    }

    private val latLngBounds: LatLngBounds
        get() {
            val b = LatLngBounds.builder()
            // The !! relies on mPois being non-null, which zoomToSpan checks before it reads this
            // property.
            for (i in mPois!!.indices) {
                b.include(LatLng(mPois[i].latLonPoint.latitude,
                        mPois[i].latLonPoint.longitude))
            }
            return b.build()
        }


    /**
     * 从地图上删除所有的overlay（mark）。
     */
    fun removeFromMap() {
        for (mark in mPoiMarks) {
            mark.remove()
        }
    }
}
