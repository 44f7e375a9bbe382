/*
 * Drives the sign-in screen: it loads the week's sign-in data and performs a sign-in, reporting
 * results through dialogs on the bound activity. Both requests pass true as the first argument to
 * onBaseObserver. A successful sign-in updates the view, shows a success dialog with the seed
 * values from the response, and posts the string "resetUserInfo" on the default EventBus for any
 * subscriber. A failure or a null rows goes to onFinish, which shows an error prompt dialog.
 */
package com.example.jalvilia6.ui.newversion.presenter

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.model.Result
import cn.meldaTec.lib.mvp.impl.Presenter

import com.example.jalvilia6.R
import com.example.uefun6.ui.newversion.activity.SignInActivity
import com.example.jalvilia6.ui.newversion.model.SignInModel
import com.example.jalvilia6.widget.SignInSuccessDialog
import com.jalvilia.uedata.bean.SignBean
import com.jalvilia.uedata.bean.SignSuccessBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.PromptDialog

import org.greenrobot.eventbus.EventBus

class SignInPresenter : Presenter<IUEService, SignInModel, SignInActivity>() {

    fun requestWeekStatistics() {
        onBodeModel()!!.getWeekStatistics()!!.subscribe(
            onBaseObserver(true,
                successBack = CALLBACKImpl<Result<SignBean>> { _, result ->
                    if (result.rows != null) {
                        onBodeUI().resultData(result.rows!!)
                    } else {
                        // A response without rows is handled like a network failure and goes
                        // through the same prompt dialog.
                        onFinish("签到数据获取失败")
                    }
                },
                errorBack = CALLBACKImpl { _, result ->
                    onFinish(result)
                }
            )
        )
    }

    fun requestSign(position : Int) {
        onBodeModel()!!.onSign()!!.subscribe(
            onBaseObserver(true,
                successBack = CALLBACKImpl<Result<SignSuccessBean>> { _, result ->
                    if (result.rows != null) {
                        // position is not sent with the request; it is only handed back to
                        // resultSign together with the returned bean.
                        onBodeUI().resultSign(position, result.rows!!)
                        onSignSuccess(result.rows!!)
                        EventBus.getDefault().post("resetUserInfo")
                    } else {
                        onFinish("签到失败")
                    }
                },
                errorBack = CALLBACKImpl { _, _ ->
                    onFinish("签到失败")
                }
            )
        )
    }

    private fun onSignSuccess(bean : SignSuccessBean) {
        val dialog = SignInSuccessDialog()
        // Both values are copied straight from the response: seed into mWanzi and tomorrowSignSeed
        // into mTwoWanzi.
        dialog.mWanzi = bean.seed
        dialog.mTwoWanzi = bean.tomorrowSignSeed
        dialog.show(onBodeUI().supportFragmentManager, "signInSuccess")
    }

    private fun onFinish(text : String) {
        val promptDialog = PromptDialog()
        promptDialog.text = text
        // Every failure path uses this same error icon and dismiss time; only the text differs.
        promptDialog.imgResId = R.mipmap.icon_error
        promptDialog.dismissTime = 3000
        promptDialog.show(onBodeUI().supportFragmentManager, "promptDialog")
    }

}
