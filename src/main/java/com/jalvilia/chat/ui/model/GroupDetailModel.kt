/*
 * Wraps the group detail screen's remote actions: loading details, leaving, dissolving and turning
 * the vest card on or off. Each method builds an IUEService from onBodeServer() with
 * TokenUtils.getToken(), sends one request and applies RxSchedulers.ioMain(); no state is shared,
 * so call order is free.
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

class GroupDetailModel : Model<IUEService>() {

    /**  获取群详情 */
    fun getGroupDetailInfo(crowdId: Int): Observable<Result<GroupBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getGroupDetailInfo(crowdId)
            .compose(RxSchedulers.ioMain())
    }

    /**  退出群 */
    fun exitTribe(tribeId: Int): Observable<Result<String>> {
        // Unlike its neighbours this takes a tribeId, handed to exitTribe unchanged.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .exitTribe(tribeId)
            .compose(RxSchedulers.ioMain())
    }

    /**  解散群 */
    fun dissolutionCrowd(crowdId: Int): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .dissolutionCrowd(crowdId)
            .compose(RxSchedulers.ioMain())
    }

    /**  开启马甲名片 */
    fun openVest(crowdId: Int): Observable<Result<UserInfo>> {
        // Both vest calls emit the UserInfo the server sends back rather than a plain status
        // string.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .openVest(crowdId)
            .compose(RxSchedulers.ioMain())
    }

    /**  关闭马甲名片 */
    fun offVest(crowdId: Int): Observable<Result<UserInfo>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .offVest(crowdId)
            .compose(RxSchedulers.ioMain())
    }

}
