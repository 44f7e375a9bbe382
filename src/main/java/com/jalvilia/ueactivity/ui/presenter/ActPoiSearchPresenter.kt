/*
 * Drives a map screen that finds points of interest around a location. init wires the map's click,
 * marker and info-window callbacks to this presenter. It then either reuses the coordinates cached
 * in LocationTools or asks for a one-shot location fix. Once a point is known, initLocation starts
 * a keyword search centred on it and moves the camera there. The asynchronous answer arrives in
 * onPoiSearched, which hands the list to the activity and redraws the map. latLonPoint is the
 * shared search centre, query marks the latest search and mLastMarker is the one highlighted
 * marker.
 */
package com.jalvilia.ueactivity.ui.presenter

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.meldaTec.lib.mvp.impl.Presenter

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.ui.activity.ActPoiSearchActivity
import com.jalvilia.ueactivity.ui.model.ActPoiSearchModel
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.LocationTools

class ActPoiSearchPresenter :
        Presenter<IUEService, ActPoiSearchModel, ActPoiSearchActivity>(),
                AMap.OnMapClickListener,
                AMap.InfoWindowAdapter,
                AMap.OnMarkerClickListener,
                PoiSearch.OnPoiSearchListener {

    /**
     * Set by init from the MapView; every method that dereferences it with !! must run after init.
     */
    private var mAMap: com.amap.api.maps.AMap? = null
    private var mLocationClient: AMapLocationClient? = null
    /**
     * One option object is reused and reconfigured on every startLocation call.
     */
    private val mLocationOption = AMapLocationClientOption()
    /**
     * Replaced on each doSearchQuery; onPoiSearched drops any result whose query is not this exact
     * object.
     */
    private var query: PoiSearch.Query? = null// Poi查询条件类
    private var poiSearch: PoiSearch? = null// POI搜索
    private var currentPage = 0// 当前页面，从0开始计数
    /**
     * The single highlighted marker, or null when none is shown; onClickItem creates it, or
     * onMarkerClick takes over a tapped marker.
     */
    private var mLastMarker: Marker? = null
    private var keyWord = ""// 要输入的poi搜索关键字
    /**
     * Centre of the search and of the location marker; no search request is sent while it is null.
     */
    private var latLonPoint: LatLonPoint? = null

    fun init(poiMapView: MapView) {
        // The guard keeps init from taking the map and registering listeners again once the map is
        // set.
        if (mAMap == null) {
            mAMap = poiMapView.map
            mAMap!!.run {
                setOnMapClickListener(this@ActPoiSearchPresenter)
                setOnMarkerClickListener(this@ActPoiSearchPresenter)
                setInfoWindowAdapter(this@ActPoiSearchPresenter)
            }
        }
        // (0.0, 0.0) in LocationTools counts as no cached location, so a cached fix at exactly
        // that point also triggers a new fix.
        if (LocationTools.lat == 0.0 && LocationTools.lng == 0.0) {
            onLocation()
        } else {
            latLonPoint = LatLonPoint(LocationTools.lat, LocationTools.lng)
            initLocation()
        }
    }

    // 高德地图
    private fun onLocation() {
        var isFailed = false
        val needCheckPermissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Each granted permission starts a fix, and with one permission in the list that is at
        // most one call; if it is missing, it is requested with request code 200 and no fix starts
        // here.
        for (permission in needCheckPermissions) {
            if (ContextCompat.checkSelfPermission(onBodeUI(), permission) != PackageManager.PERMISSION_GRANTED) {
                // 未授予该权限
                isFailed = true
            }else{
                startLocation()
            }
        }
        if (isFailed) {
            ActivityCompat.requestPermissions(onBodeUI(), needCheckPermissions, 200)
        }
    }

    // 搜索周边并移动到定位所在
    private fun initLocation() {
        doSearchQuery()
        // The search only starts here and answers later through onPoiSearched, while the camera
        // moves to the point at once at zoom level 19.
        moreMap(latLonPoint!!.latitude, latLonPoint!!.longitude)
    }

    // 移动到定位所在
    fun moreMap(lat: Double, lng: Double) {
        mAMap!!.run {
            moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 19f))
        }
    }

    // 定位
    fun startLocation() {
        // 初始化定位
        mLocationClient = AMapLocationClient(onBodeUI().applicationContext)
        // 设置定位回调监听
        mLocationClient?.setLocationListener(mLocationListener)

        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//高精度定位模式
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        mLocationOption.isOnceLocation = true// 设置只定位一次
        mLocationOption.isNeedAddress = true// 设置是否返回地址信息
        mLocationOption.httpTimeOut = 20000// 设置请求超时时间为20秒
        // 设置定位参数
        mLocationClient?.run {
            setLocationOption(mLocationOption)
            // Stopping before starting restarts the client under the new options; with
            // isOnceLocation set, the listener receives one fix and passes it to setLocation.
            stopLocation()
            startLocation()
        }
    }

    // 定位回调监听
    private val mLocationListener = AMapLocationListener { location ->
        setLocation(location.latitude, location.longitude)
    }

    /**
     * 设置搜索的关键字
     */
    fun setKey(key: String) {
        // Takes effect only on the next doSearchQuery; it does not start a search itself.
        keyWord = key
    }

    /**
     * 开始搜索
     */
    fun doSearchQuery() {
        // Every new search resets to page 0, so paging restarts whenever the centre or the keyword
        // changes.
        currentPage = 0
        query = PoiSearch.Query(keyWord, "", "")
        query?.run {
            pageSize = 20// 设置每页最多返回多少条poiitem
            pageNum = currentPage// 设置查询页码
        }
        // Without a centre the query object is still replaced, but no request is sent and so no
        // callback arrives.
        if (latLonPoint != null) {
            poiSearch = PoiSearch(onBodeUI(), query)
            poiSearch?.run {
                setOnPoiSearchListener(this@ActPoiSearchPresenter)
                bound = PoiSearch.SearchBound(latLonPoint!!, 0, true)//设置周边搜索的中心点以及半径
                searchPOIAsyn()  //异步搜索
            }
        }
    }

    /**
     * 设置定位信息
     * @param latitude  纬度
     * @param longitude 经度
     */
    private fun setLocation(latitude: Double, longitude: Double) {
        // Caching the fix in LocationTools lets a later init skip locating and search straight
        // away.
        LocationTools.lat = latitude
        LocationTools.lng = longitude
        latLonPoint = LatLonPoint(latitude, longitude)
        initLocation()
    }

    /**
     * 选项列表项被单击
     * @param item PoiItem
     */
    fun onClickItem(item: PoiItem) {
        if (mLastMarker == null) {
            // The first tap creates the marker at the item's position; later taps move that same
            // marker and show its info window.
            mLastMarker = mAMap!!.addMarker(getMarkerOptions(item.latLonPoint.latitude, item.latLonPoint.longitude))
            mLastMarker!!.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(onBodeUI().resources, R.mipmap.icon_poi_mark)))
        } else {
            mLastMarker?.run {
                position = LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
                showInfoWindow()
            }
        }
    }

    private fun getMarkerOptions(lat: Double, lon: Double): MarkerOptions {
        return MarkerOptions().position(LatLng(lat, lon))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(onBodeUI().resources, R.mipmap.icon_poi_mark)))
    }

    /**
     * Destroys the marker on the map and forgets it; with no marker it does nothing.
     */
    fun resetLastMarker() {
        mLastMarker?.run {
            destroy()
            mLastMarker = null
        }
    }

    /**
     * 点击指定位置
     * @param latLng LatLng?
     */
    override fun onMapClick(latLng: LatLng?) {
        if (mLastMarker != null) {
            resetLastMarker()//清理之前创建的位置
        }
        // The shared point is changed in place; a null tap position becomes (0.0, 0.0). A new
        // point is created if no location has been set yet.
        if (latLonPoint == null) latLonPoint = LatLonPoint(0.0, 0.0)
        latLonPoint!!.latitude = latLng?.latitude ?: 0.0
        latLonPoint!!.longitude = latLng?.longitude ?: 0.0
        doSearchQuery()
    }

    // 自定义的marker被点击时，将调用此方法
    override fun onMarkerClick(marker: Marker): Boolean {
        // A marker carrying an attached object becomes the highlighted marker; tapping any other
        // marker only clears the highlight.
        if (marker.`object` != null) {
            try {
                onBodeUI().onMarkClickResult()
                // A previous highlight without an object, such as one made by onClickItem, is
                // destroyed; one with an object stays on the map and is only replaced in
                // mLastMarker.
                if (mLastMarker != null && mLastMarker!!.`object` == null) {
                    resetLastMarker()
                }
                mLastMarker = marker

                val bitmap = BitmapFactory.decodeResource(onBodeUI().resources, R.mipmap.icon_poi_mark)
                mLastMarker!!.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            resetLastMarker()
        }
        // The result is true for every marker, whichever branch ran.
        return true
    }

    /**
     * 关键字查询回调接口
     * @param result PoiResult?
     * @param rcode Int
     */
    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        // Only result code 1000 is handled; any other code is ignored without a message to the
        // user.
        if (rcode == 1000) {
            if (result != null && result.query != null) {
                // A late answer to an earlier search fails this identity check against the latest
                // query and is dropped.
                if (result.query == query) {// 是否是同一条
                    val poiItems = result.pois// 搜索poi的结果
                    // The activity receives the list before the branches below, even when the list
                    // is empty.
                    onBodeUI().onPoiSearched(poiItems)
                    val suggestionCities = result.searchSuggestionCitys// 搜索到的城市建议
                    if (poiItems.size > 0) {
                        if (mLastMarker != null) {
                            resetLastMarker()
                        }
                        mAMap!!.run {
                            // clear removes every marker on the map, so the highlight is reset
                            // first and the centre marker is added again afterwards.
                            clear()// 清理之前的图标
                            val poiOverlay = MyPoiOverlay(this, poiItems)
                            poiOverlay.zoomToSpan()
                            // The centre marker uses latLonPoint at callback time, which after a
                            // map tap is the tapped point.
                            addMarker(MarkerOptions().anchor(0.5f, 0.5f)
                                    .icon(BitmapDescriptorFactory.fromBitmap(
                                            BitmapFactory.decodeResource(onBodeUI().resources,
                                                    R.mipmap.icon_poi_location)))
                                    .position(LatLng(latLonPoint!!.latitude, latLonPoint!!.longitude)))
                        }
                    } else if (suggestionCities != null && suggestionCities.size > 0) {
                        // With no items but some city suggestions, one toast lists every suggested
                        // city.
                        showSuggestCity(suggestionCities)
                    } else {
                        onBodeUI().showToast("对不起，没有搜索到相关数据！")
                    }
                }
            } else {
                // A null result or a null query reaches this toast, while a non-null result for a
                // different query shows nothing.
                onBodeUI().showToast("对不起，没有搜索到相关数据！")
            }
        }
    }

    // 单个poi查询回调
    override fun onPoiItemSearched(poiitem: PoiItem, rcode: Int) {
    }

    /**
     * 显示推荐的城市
     * @param cities List<SuggestionCity>
     */
    private fun showSuggestCity(cities: List<SuggestionCity>) {
        val infomation = StringBuilder("推荐城市\n")
        for (i in 0 until cities.size) {
            infomation.append("城市名称:" + cities[i].cityName + "城市区号:" + cities[i].cityCode + "城市编码:" + cities[i].adCode + "\n")
        }
        onBodeUI().showToast(infomation.toString())
    }

    // 返回infowindow的内容
    override fun getInfoContents(marker: Marker): View? = null

    // 返回用于显示infowindow的view
    override fun getInfoWindow(marker: Marker): View? = null
}
