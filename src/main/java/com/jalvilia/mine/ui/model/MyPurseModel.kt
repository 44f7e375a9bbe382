/*
 * Fetches authorization details, typed as ActivityRealnameData.ActivityDetails, from the service
 * built with the current token; the request takes no other parameters and is composed with
 * RxSchedulers.ioMain().
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

class MyPurseModel : Model<IUEService>(){
    /*
百度换取token
*/
    fun getBaiduAuthorize(
    ): Observable<Result<ActivityRealnameData.ActivityDetails>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getBaiduAuthorize()
            .compose(RxSchedulers.ioMain())
    }
}
