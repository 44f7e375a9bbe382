/*
 * Exposes one paged request for the followed-users list, through getFollowIndex on the
 * token-authenticated IUEService.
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

class FollowModel:Model<IUEService>() {

    @SuppressLint("CheckResult")
    fun getFollowIndex(page:Int):Observable<Result<FFBean>>{
        // Unlike ChatFollowModel, this model offers no follow or cancelFollow calls.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getFollowIndex(page)
            .compose(RxSchedulers.ioMain())
    }

}
