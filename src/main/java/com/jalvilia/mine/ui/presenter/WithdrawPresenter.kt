/*
 * Verifies the pay password and submits withdrawals, sending each outcome to WithdrawActivity or
 * showing the error message as a toast.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.WithdrawActivity
import com.jalvilia.mine.ui.model.WithdrawModel
import com.jalvilia.uedata.bean.CorrectBean
import com.jalvilia.uedata.bean.PurseListBean
import com.jalvilia.uedata.net.IUEService

class WithdrawPresenter : Presenter<IUEService, WithdrawModel, WithdrawActivity>() {

    /**
     * 校验支付密码，正确才提交提现，错误弹出重试/忘记密码框
     */
    fun checkPayPwdCorrect(payPassword: String) {
        onBodeModel().checkPayPwdCorrect(payPassword).subscribe(
            onBaseObserver(true, false, "请稍后~",
                CALLBACKImpl { _, result: Result<CorrectBean> ->
                    val rows = result.rows ?: return@CALLBACKImpl
                    if (rows.isCorrect == 0) onBodeUI().resultError()
                    else onBodeUI().resultSuccess(result, payPassword)
                },
                CALLBACKImpl { _, msg: String -> onBodeUI().showToast(msg) }))
    }

    /**
     * 提现
     */
    fun commentWithover(accountType: String, amount: String, payPassword: String) {
        // The response body is ignored; a successful response only calls resultData().
        onBodeModel().getWithover(accountType, amount, payPassword).subscribe(
            onBaseObserver(true, false, "请稍后~",
                CALLBACKImpl { _, _: Result<PurseListBean> -> onBodeUI().resultData() },
                CALLBACKImpl { _, msg: String -> onBodeUI().showToast(msg) }))
    }
}
