/*
 * Wraps three token-authenticated IUEService calls for the fans list: paging through fans, and
 * following or unfollowing one user by id. Each method builds its service from
 * TokenUtils.getToken() at call time and returns the observable composed with
 * RxSchedulers.ioMain(). Nothing is shared between calls, so they need no order.
 */
package com.jalvilia.main.ui.model

import android.annotation.SuppressLint

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.FFBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

class ChatFansModel:Model<IUEService>() {

    @SuppressLint("CheckResult")
    fun getFansIndex(page:Int):Observable<Result<FFBean>>{
        // page goes to getFansIndex unchanged; no bounds are checked here.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getFansIndex(page)
            .compose(RxSchedulers.ioMain())
    }

    @SuppressLint("CheckResult")
    fun follow(toUserId:String):Observable<Result<String>>{
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .follow(toUserId)
            .compose(RxSchedulers.ioMain())
    }

    @SuppressLint("CheckResult")
    fun cancelFollow(toUserId:String):Observable<Result<String>>{
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .cancelFollow(toUserId)
            .compose(RxSchedulers.ioMain())
    }
}
