/*
 * Supplies the main activity screen with banners, the activity type list and a filtered, paged
 * activity list. Banners and types use the token-free service. The activity list builds a form map
 * of optional filters and then picks the logged-in or anonymous endpoint at call time.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActTypeBean
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.BannerBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class ActMainModel : Model<IUEService>() {

    /**
     * The classType value is passed straight through, with no token.
     */
    fun getBannerList(classType:Int):Observable<Result<ArrayList<BannerBean>>> =
        onBodeServer().buildService()
        .getBannerList(classType)
        .compose(RxSchedulers.ioMain())

    fun getActTypeList():Observable<Result<ArrayList<ActTypeBean>>> =
        onBodeServer().buildService()
            .getActTypeList()
            .compose(RxSchedulers.ioMain())

    fun getActList(
        classifyId:String? = null,
        startTime:String? = null,
        distance:String? = null,
        applyPrice:String? = null,
        startDayOfWeek:String? = null,
        point:String,//46.1234,31.5647
        page:Int
    ):Observable<Result<ArrayList<ActivityDetailBean>>> {
        // Filters left null are omitted from the map, and point and page are always added. The
        // values are already strings, so they go in unchanged.
        val hashMap = HashMap<String,String>()
        classifyId?.let {
            hashMap["classify_id"] = it
        }// 活动类型id
        startTime?.let {
            hashMap["start_time"] = it
        }// 活动时间
        distance?.let {
            hashMap["distance"] = it
        }// 距离筛选
        applyPrice?.let {
            hashMap["apply_price"] = it
        }
        startDayOfWeek?.let {
            hashMap["start_day_of_week"] = it
        }// 时间筛选中的周
        hashMap["point"] = point
        hashMap["page"] = page.toString()
        // Login state is checked on each call, so the same map reaches getLoginActList with the
        // token, or getActList through the token-free service.
        return if (DataTools.hasLogin()){
            onBodeServer().buildHeaderService(TokenUtils.getToken())
                .getLoginActList(hashMap)
                .compose(RxSchedulers.ioMain())
        }else{
            onBodeServer().buildService()
                .getActList(hashMap)
                .compose(RxSchedulers.ioMain())
        }

    }

}
