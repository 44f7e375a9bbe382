/*
 * Binds a payment platform account by passing type, account and Alipay real name to the service
 * built with the current token, composed with RxSchedulers.ioMain(); it matches the same method in
 * BindPayUserListModel.
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

class BindPayUserModel : Model<IUEService>(){
    /*
*绑定支付平台账号
*/
    fun bindPayPlatformAccount(
        accountType: Int,
        account: String,
        aliPayAccountRealName: String
    ): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .bindPayPlatformAccount(accountType,account,aliPayAccountRealName)
            .compose(RxSchedulers.ioMain())
    }
}
