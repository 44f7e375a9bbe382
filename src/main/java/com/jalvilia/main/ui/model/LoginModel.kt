/*
 * Wraps the login requests of the IUEService built by onBodeServer(): sending an SMS code, logging
 * in with that code, and logging in with a token, each composed with RxSchedulers.ioMain().
 * setUserInfo copies a login's UserInfoDetail into a UserLoginData and hands it to
 * DataTools.instance.
 */
package com.jalvilia.main.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.bean.UserInfoDetail
import com.jalvilia.uedata.bean.UserLoginData
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.DataTools
import io.reactivex.Observable

class LoginModel : Model<IUEService>() {

    fun sendSMSCode(phone: String): Observable<Result<SMSBean>> {
        return onBodeServer().buildService()
            .sendSMSCode(phone)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * All four values go to the service unchanged; none is checked here.
     */
    fun sendCodeLogin(
        phone: String,
        code: String,
        deviceId: String,
        msgId: String
    ): Observable<Result<UserInfoDetail>> {
        return onBodeServer().buildService()
            .sendCodeLogin(phone, code, deviceId, msgId)
            .compose(RxSchedulers.ioMain())
    }

    fun auroraLogin(token: String, deviceId: String): Observable<Result<UserInfoDetail>> {
        return onBodeServer().buildService()
            .auroraLogin(token, deviceId)
            .compose(RxSchedulers.ioMain())
    }

    fun setUserInfo(data: UserInfoDetail) {
        val userLoginData = UserLoginData()
        // The !! throws when userInfo or its id is null, so nothing is stored; nickname and avatar
        // may stay null.
        userLoginData.id = data.userInfo?.id!!
        userLoginData.token = data.accessToken
        userLoginData.nickname = data.userInfo?.nickname
        userLoginData.avatar = data.userInfo?.avatar
        userLoginData.imServerAddress = data.imServerAddress

        DataTools.instance.setUserInfo(userLoginData)
    }
}
