/*
 * Fetches the list of system notification types without arguments, through a header service built
 * from the token read at call time. RxSchedulers.ioMain() is applied, and no result is cached
 * here.
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.NoticeMainBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

/**
 * 系统通知 model
 */
class NoticeMainModel : Model<IUEService>() {

    fun getNoticeTypeList(): Observable<Result<ArrayList<NoticeMainBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getNoticeTypeList()
                .compose(RxSchedulers.ioMain())
    }
}
