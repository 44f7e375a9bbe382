/*
 * Runs a recharge payment for PayWayActivity. payRechargeOrder asks PayWayModel for an order,
 * hands the returned payment data to PayUtils for Alipay or WeChat, and leaves a loading indicator
 * up while payment starts. onPaySuccess and onPayError end the flow; each closes that indicator
 * and then opens PayResultActivity with a success flag and a message. A failed order request only
 * shows a toast and never reaches PayResultActivity.
 */
package com.jalvilia.mine.ui.presenter

import android.os.Handler
import android.os.Looper

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.PayResultActivity
import com.jalvilia.mine.ui.activity.PayWayActivity
import com.jalvilia.mine.ui.model.PayWayModel
import com.jalvilia.uedata.bean.PayBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.utils.pay.PayUtils

class PayWayPresenter : Presenter<IUEService, PayWayModel, PayWayActivity>() {

    /**
     * 创建充值订单并拉起支付，payType 1 支付宝，2 微信；结果由支付回调经 onPaySuccess/onPayError 返回
     */
    fun payRechargeOrder(payType: Int, amount: String) {
        onBodeModel().payRechargeOrder(payType, amount).subscribe(
            onBaseObserver(true, false, "请稍后~",
                CALLBACKImpl { _, result: Result<PayBean> ->
                    val rows = result.rows
                    // A response without rows stops here with a toast, before any loading
                    // indicator or payment call.
                    if (rows == null) {
                        onBodeUI().showToast("订单信息获取失败")
                        return@CALLBACKImpl
                    }
                    onBodeUI().showLoading("正在获取支付信息")
                    // payType 1 uses aliPayString and any other value uses wxParams. A null field
                    // for the chosen type starts no payment, leaving only the delayed dismiss
                    // below to clear the loading.
                    if (payType == 1) rows.aliPayString?.let { PayUtils.onAliPay(it, onBodeUI()) }
                    else rows.wxParams?.let { PayUtils.onWeChatPay(it, onBodeUI()) }
                    // Closes the loading after 3000 ms whatever happens, so it cannot stay up when
                    // no result callback comes; onPaySuccess or onPayError may already have closed
                    // it.
                    Handler(Looper.getMainLooper()).postDelayed({ onBodeUI().dismissLoading() }, 3000)
                },
                CALLBACKImpl { _, msg: String -> onBodeUI().showToast(msg) }))
    }

    fun onPaySuccess() {
        onBodeUI().dismissLoading()
        PayResultActivity.launch(onBodeUI(), true, "充值成功")
    }

    fun onPayError(message: String?) {
        onBodeUI().dismissLoading()
        // A null message is passed on as an empty string.
        PayResultActivity.launch(onBodeUI(), false, message ?: "")
    }
}
