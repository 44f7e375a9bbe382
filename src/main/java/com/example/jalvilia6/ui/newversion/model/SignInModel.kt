/*
 * Sends the two sign-in requests: the week's statistics and the sign action itself. Each goes
 * through a header service built from the token read when its method runs, and each applies
 * RxSchedulers.ioMain(). The two calls share no state, and nothing here fixes their order.
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.SignBean
import com.jalvilia.uedata.bean.SignSuccessBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

/**
 * 签到model
 */
class SignInModel : Model<IUEService>() {

    fun getWeekStatistics(): Observable<Result<SignBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
                .getWeekStatistics()
                .compose(RxSchedulers.ioMain())
    }

    fun onSign(): Observable<Result<SignSuccessBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
                .onSign()
                .compose(RxSchedulers.ioMain())
    }
}
