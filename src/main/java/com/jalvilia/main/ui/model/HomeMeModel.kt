/*
 * Fetches ActivityRealnameData.ActivityDetails from the server's getBaiduAuthorize call, using the
 * current token.
 */
package com.jalvilia.main.ui.model

import android.annotation.SuppressLint

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

class HomeMeModel:Model<IUEService>() {

    @SuppressLint("CheckResult")
    fun getBaiduAuthorize(): Observable<Result<ActivityRealnameData.ActivityDetails>>{
        // Takes no arguments. The token from TokenUtils.getToken(), read when this method is
        // called, is its only input.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getBaiduAuthorize()
            .compose(RxSchedulers.ioMain())
    }

}
