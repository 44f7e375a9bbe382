/*
 * Fetches the message notices for one notification type. The type goes to getNoticeMsgIndex
 * unchanged, the header service is built from the token read at call time, and
 * RxSchedulers.ioMain() is applied.
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.NoticeMsgBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

/**
 * 系统通知 消息 model
 */
class NoticeMsgModel : Model<IUEService>() {

    fun getNoticeMsgIndex(type:Int): Observable<Result<ArrayList<NoticeMsgBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getNoticeMsgIndex(type)
                .compose(RxSchedulers.ioMain())
    }
}
