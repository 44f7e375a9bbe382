/*
 * Starts authorisation through the WeChat SDK. A single shared instance, built on the application
 * context, registers the app id once. loginWx then either sends an auth request with the userinfo
 * scope and a bind_pay state, or shows a toast when the client is not installed.
 */
package com.jalvilia.uedata.utils.pay

import android.content.Context
import cn.meldaTec.common.util.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信开放平台：授权登录（绑定提现账号），结果由 wxapi.WXEntryActivity 收到
 */
class WeChatShareUtil private constructor(private val context: Context) {
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, APP_ID, true).apply { registerApp(APP_ID) }

    fun loginWx() {
        if (!api.isWXAppInstalled) {
            ToastUtil.showToast(context, "未安装微信客户端")
            return
        }
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "bind_pay"
        })
    }

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        private var instance: WeChatShareUtil? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WeChatShareUtil =
            instance ?: WeChatShareUtil(context.applicationContext).also { instance = it }
    }
}
