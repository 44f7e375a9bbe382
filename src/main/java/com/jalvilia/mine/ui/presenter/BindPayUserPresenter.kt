/*
 * Presenter for the single pay-account binding screen that sends the account type, account and
 * Alipay real name through BindPayUserModel. On success it shows the server message, posts the two
 * String refresh events on the default EventBus and then closes the screen.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.BindPayUserActivity
import com.jalvilia.mine.ui.model.BindPayUserModel
import com.jalvilia.uedata.net.IUEService

import org.greenrobot.eventbus.EventBus

/**
 * des:绑定支付用户
 */
class BindPayUserPresenter : Presenter<IUEService, BindPayUserModel, BindPayUserActivity>() {

    fun bindPayPlatformAccount(accountType: Int, account: String, aliPayAccountRealName: String) {
        onBodeModel().bindPayPlatformAccount(accountType, account, aliPayAccountRealName)
                .subscribe(onBaseObserver<Result<String>>(
                        successBack = CALLBACKImpl { _, result ->
                            result.message?.let { ToastUtil.showToast(it) }
                            // The events are posted before finishAct, and nothing here runs on
                            // failure, so the screen stays open when the request fails.
                            EventBus.getDefault().post("bindPayInfoMoment")
                            EventBus.getDefault().post("resetUserInfo")
                            onBodeUI().finishAct()
                        }))
    }
}
