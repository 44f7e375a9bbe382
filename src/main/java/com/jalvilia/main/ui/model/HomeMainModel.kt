/*
 * Gathers the home screen's server requests: banners, nearby listings, the user's residential list
 * and switching, and tribe listing and joining. Every method returns an observable composed with
 * RxSchedulers.ioMain(). All methods except getBannerList build the service with the current
 * token. The model holds no state, so the caller decides the order of calls, such as reloading
 * lists after a switch.
 */
package com.jalvilia.main.ui.model

import android.annotation.SuppressLint

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.BannerBean
import com.jalvilia.uedata.bean.CrowdBean
import com.jalvilia.uedata.bean.MyCommunityBean
import com.jalvilia.uedata.bean.ResidentialBean
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

class HomeMainModel:Model<IUEService>() {


    /**
     * 获取首页banner
     * @param classType Int
     * @return Observable<Result<ArrayList<BannerBean>>>
     */
    @SuppressLint("CheckResult")
    fun getBannerList(classType: Int):Observable<Result<ArrayList<BannerBean>>>{
        // buildService() takes no token, so banners are requested without the token the other
        // methods pass.
        return onBodeServer().buildService()
            .getBannerList(classType)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 首页发现
     */
    @SuppressLint("CheckResult")
    fun getNearMeIndex(page:Int,cityId:String):Observable<Result<ArrayList<ResidentialBean>>>{
        // page and cityId are forwarded as given. cityId is a String, while the other ids here are
        // Int.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
                .getNearMeIndex(page,cityId).compose(RxSchedulers.ioMain())
    }

    /**
     * 切换用户小区
     */
    @SuppressLint("CheckResult")
    fun switchResidential(residentialId:Int):Observable<Result<MyCommunityBean>>{
        // The method is named switchResidential, but the request goes to switchResidentialV88.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .switchResidentialV88(residentialId)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 获取我所在的小区列表
     */
    @SuppressLint("CheckResult")
    fun getResidentialInfoList():Observable<Result<MyCommunityBean>>{
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getResidentialInfoList()
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 获取部落列表
     */
    @SuppressLint("CheckResult")
    fun getMyTribeIndex(communityId:Int,page:Int): Observable<Result<ArrayList<Tribe>>>{
        // communityId and page both come from the caller here, unlike the fixed 1, 1 used in
        // ChatAddressBookModel.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getMyTribeIndex(communityId,page)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 加入部落
     */
    @SuppressLint("CheckResult")
    fun joinTribe(tribeId:Int):Observable<Result<CrowdBean>>{
        // tribeId is passed unchecked, and the result arrives typed as a CrowdBean rather than a
        // Tribe.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .joinTribe(tribeId)
            .compose(RxSchedulers.ioMain())
    }


}
