/*
 * Requests for payout accounts: one sends optional WeChat and Alipay binding values as a partial
 * user update, the other binds an account by type, account and real name. Each builds the service
 * with the current token and composes with RxSchedulers.ioMain().
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

class BindPayUserListModel : Model<IUEService>() {
    /*
     * 更新用户信息
     * @param $shareMoneyWeixinOpenid   微信绑定信息
     * @param $shareMoneyAlipayUserid   支付宝绑定信息
     */
    fun updateUserInfo(
        shareMoneyWeixinOpenid: String? = null,
        shareMoneyAlipayUserid: String? = null,
    ): Observable<Result<String>> {
        // Only non-null arguments become entries, so passing just the Alipay value sends one key
        // and passing neither sends an empty map.
        val paramsMap = hashMapOf<String, String>()
        shareMoneyWeixinOpenid?.let { paramsMap["share_money_weixin_openid"] = it }
        shareMoneyAlipayUserid?.let { paramsMap["share_money_alipay_userid"] = it }
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).updateUserInfo(paramsMap)
            .compose(RxSchedulers.ioMain())
    }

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
