/*
 * Wraps three backstage activity requests as observables: an activity's statistics, graph data for
 * one statistics type, and a QR-code check-in. Each method builds the service with the current
 * token from TokenUtils, calls the matching IUEService endpoint and composes the
 * RxSchedulers.ioMain() transformer before returning the stream.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActCheckBean
import com.jalvilia.uedata.bean.ActDataBean
import com.jalvilia.uedata.bean.ActStatisticsBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class ActBackstageModel : Model<IUEService>() {

    fun getActStatistics(activityId: Int):Observable<Result<ActDataBean>> = onBodeServer()
        .buildHeaderService(TokenUtils.getToken())
        .getActStatistics(activityId)
        .compose(RxSchedulers.ioMain())

    fun getGraphDataList(activityId: Int,statisticsType:String):Observable<Result<ActStatisticsBean>> = onBodeServer()
        .buildHeaderService(TokenUtils.getToken())
        .getGraphDataList(activityId,statisticsType)
        .compose(RxSchedulers.ioMain())

    /**
     * The QR code string goes to the endpoint exactly as received, with no checks for emptiness or
     * format.
     */
    fun onActCheckIn(qrCode:String):Observable<Result<ActCheckBean>> = onBodeServer()
        .buildHeaderService(TokenUtils.getToken())
        .onActCheckIn(qrCode)
        .compose(RxSchedulers.ioMain())
}
