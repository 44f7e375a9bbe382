/*
 * Presenter for the pay-account binding list screen that sends account changes through
 * BindPayUserListModel and reacts only to successful results. updateUserInfo saves a WeChat openId
 * and/or an Alipay userId, and bindPayPlatformAccount binds an account by type. On success each
 * method shows a toast and posts the same two String events on the default EventBus, so other
 * screens can refresh.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.BindPayUserListActivity
import com.jalvilia.mine.ui.model.BindPayUserListModel
import com.jalvilia.uedata.net.IUEService

import org.greenrobot.eventbus.EventBus

/**
 * des:绑定支付用户列表
 */
class BindPayUserListPresenter : Presenter<IUEService, BindPayUserListModel, BindPayUserListActivity>() {

    /**
     * 修改个人中心的用户信息
     * [shareMoneyWeixinOpenid]：微信的openId
     * [shareMoneyAlipayUserid]：支付宝userId
     */
    fun updateUserInfo(shareMoneyWeixinOpenid: String? = null, shareMoneyAlipayUserid: String? = null) {
        // Both ids default to null, so a call with neither one toasts and returns without sending
        // a request; one non-null id is enough to proceed.
        if (shareMoneyWeixinOpenid == null && shareMoneyAlipayUserid == null) {
            onBodeUI().showToast("绑定信息获取失败")
            return
        }
        onBodeModel().updateUserInfo(shareMoneyWeixinOpenid, shareMoneyAlipayUserid)
                .subscribe(onBaseObserver<Result<String>>(
                        successBack = CALLBACKImpl { _, _ ->
                            onBodeUI().showToast("修改成功")
                            // These events are posted only from the success callback, in this
                            // order; a failed request posts nothing.
                            EventBus.getDefault().post("bindPayInfoMoment")
                            EventBus.getDefault().post("resetUserInfo")
                        }))
    }

    fun bindPayPlatformAccount(accountType: Int, account: String, aliPayAccountRealName: String) {
        // The arguments are not checked here, and the toast text comes from the server's result
        // message, so no toast appears when that message is null.
        onBodeModel().bindPayPlatformAccount(accountType, account, aliPayAccountRealName)
                .subscribe(onBaseObserver<Result<String>>(
                        successBack = CALLBACKImpl { _, result ->
                            result.message?.let { onBodeUI().showToast(it) }
                            EventBus.getDefault().post("bindPayInfoMoment")
                            EventBus.getDefault().post("resetUserInfo")
                        }))
    }
}
