/*
 * Gives the fans screen a paged getFansIndex request, plus follow and cancelFollow for a single
 * user id, all on the token-authenticated IUEService. The methods are independent. Each one reads
 * the token when it is called, so a token change takes effect on the next call.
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

class FansModel:Model<IUEService>() {

    @SuppressLint("CheckResult")
    fun getFansIndex(page:Int):Observable<Result<FFBean>>{
        // The caller owns the page counter, which is passed through untouched.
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
