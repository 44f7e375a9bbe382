/*
 * Wraps three IUEService calls: adding a vest, updating a vest and fetching the system avatar
 * list. Each call runs on a service built with the token from TokenUtils as a header, and the
 * returned Observable is composed with RxSchedulers.ioMain before the caller subscribes.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.CoverBean
import com.jalvilia.uedata.bean.VestBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable
import java.util.ArrayList

/**
 * 说明: 创建马甲
 */
class VestEditModel : Model<IUEService>() {
    /**
     * The token is read on each call, so every request uses whatever TokenUtils holds at that
     * moment.
     */
    fun addVest(avatar: String, nickname: String): Observable<Result<VestBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
                .addVest(avatar, nickname)
                .compose(RxSchedulers.ioMain())
    }

    /**
     * Takes the same fields as addVest plus vestId; the Result carries a String rather than a
     * bean.
     */
    fun updateVest(avatar: String, nickname: String, vestId: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
                .updateVest(avatar, nickname, vestId)
                .compose(RxSchedulers.ioMain())
    }

    /**
     * Takes no arguments; the CoverBean list comes back wrapped in Result.
     */
    fun getSystemAvatarList(): Observable<Result<ArrayList<CoverBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
                .getSystemAvatarList()
                .compose(RxSchedulers.ioMain())
    }
}
