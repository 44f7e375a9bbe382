/*
 * Fetches a group's administrator list from the remote IUEService as an Observable, using the
 * current token and RxSchedulers.ioMain().
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

class GroupAdministratorModel : Model<IUEService>() {

    /**
     * 获取群管理员列表
     */
    fun crowdManagerList(crowdId: Int): Observable<Result<ArrayList<CrowdMemberBean>>> {
        // crowdId is passed through unchanged, and a fresh service is built on every call.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .crowdManagerList(crowdId)
            .compose(RxSchedulers.ioMain())

    }

}
