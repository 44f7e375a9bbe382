/*
 * Fetches the activity notices of one system notification type. It builds a header service from
 * the current token, requests getNoticeActIndex(type) with type unchanged, and applies
 * RxSchedulers.ioMain().
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.NoticeActBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

/**
 * 系统通知 活动 model
 */
class NoticeActModel : Model<IUEService>() {

    fun getNoticeActIndex(type: Int): Observable<Result<ArrayList<NoticeActBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getNoticeActIndex(type)
                .compose(RxSchedulers.ioMain())
    }
}
