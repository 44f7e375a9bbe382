/*
 * Requests an SMS verification code for a phone number through PhoneVerificationModel and reports
 * the outcome to PhoneVerificationActivity.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.PhoneVerificationActivity
import com.jalvilia.mine.ui.model.PhoneVerificationModel
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.net.IUEService

class PhoneVerificationPresenter : Presenter<IUEService, PhoneVerificationModel, PhoneVerificationActivity>() {

    /**
     * 发送验证码
     */
    fun sendSMSCode(phone: String) {
        onBodeModel().sendSMSCode(phone).subscribe(
            onBaseObserver(true, false, "请稍后~",
                CALLBACKImpl { _, result: Result<SMSBean> ->
                    result.message?.let { onBodeUI().showToast(it) }
                    // The server message is toasted first when present, then a non-null SMSBean
                    // goes to resultSendCode; when rows is null the activity gets only the toast.
                    // A failed request shows its error text and nothing more.
                    result.rows?.let { onBodeUI().resultSendCode(it) }
                },
                CALLBACKImpl { _, msg: String -> onBodeUI().showToast(msg) }))
    }
}
