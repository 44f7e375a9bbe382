/*
 * Keeps one shared LocationBean whose lat and lng always match the coordinates stored through
 * PreferenceHelper, and also stores a city code. The companion properties read and write the
 * stored values directly. The instance getter and setter copy the stored coordinates onto the bean
 * each time they run. clearClassALL drops the bean, and clearLocation removes the stored
 * coordinates, after which lat and lng read back as 0.0.
 */
package com.jalvilia.uedata.tools

import cn.meldaTec.common.helper.PreferenceHelper
import com.jalvilia.uedata.bean.LocationBean
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class LocationTools {
    private var mLocation: LocationBean? = null

    var location: LocationBean?
        get() {
            if (null == mLocation) {
                mLocation = LocationBean()
            }
            // Overwrites the bean's coordinates on every read, so values set directly on the bean
            // are replaced by the stored ones.
            mLocation!!.lat = lat
            mLocation!!.lng = lng

            return mLocation
        }
        set(loginInfo) {
            // A null argument is ignored and the current bean stays in place.
            if (loginInfo == null) return
            mLocation = loginInfo
            loginInfo.lat = lat
            loginInfo.lng = lng
        }

    //清楚引用
    fun clearClassALL() {
        mLocation = null
    }

    companion object {
        private const val CITY_CODE = "CityCode"
        private const val LOCATION_LNG = "locationLng"
        private const val LOCATION_LAT = "locationLat"

        /**
         * 双重校验锁定实现单例模式
         */
        @JvmStatic
        val instance: LocationTools by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocationTools()
        }


        //保存的城市编号
        var cityCode: Int
            get() = PreferenceHelper.getInt(CITY_CODE, 0)
            set(code) = PreferenceHelper.commitInt(CITY_CODE, code)

        //定位
        @JvmStatic
        var lat: Double
            get() = PreferenceHelper.getString(LOCATION_LAT, "0.0")!!.toDouble()
            set(lat) = PreferenceHelper.commitString(LOCATION_LAT, lat.toString())

        @JvmStatic
        var lng: Double
            get() = PreferenceHelper.getString(LOCATION_LNG, "0.0")!!.toDouble()
            set(lng) = PreferenceHelper.commitString(LOCATION_LNG, lng.toString())

        /**
         * Latitude, then a space, then longitude, for example "0.0 0.0" when nothing is stored.
         */
        @JvmStatic
        val addressPoint: String
            get() = "$lat $lng"

        @JvmStatic
        fun clearLocation() {
            PreferenceHelper.removeKey(LOCATION_LNG)
            PreferenceHelper.removeKey(LOCATION_LAT)
        }
    }
}
