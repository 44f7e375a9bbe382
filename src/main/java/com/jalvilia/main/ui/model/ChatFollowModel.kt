/*
 * Wraps three token-authenticated IUEService calls for the following list: paging through followed
 * users via getFollowIndex, and following or unfollowing a user by id. Every method reads the
 * token anew and returns the composed observable, so the model keeps no state between calls.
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

class ChatFollowModel:Model<IUEService>() {

    @SuppressLint("CheckResult")
    fun getFollowIndex(page:Int):Observable<Result<FFBean>>{
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getFollowIndex(page)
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
        // cancelFollow takes the same toUserId string as follow. Neither method checks the id for
        // blank input.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .cancelFollow(toUserId)
            .compose(RxSchedulers.ioMain())
    }


}
