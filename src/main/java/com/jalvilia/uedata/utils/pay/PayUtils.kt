/*
 * Handles payment requests. onAliPay and onWeChatPay both go through start, which records the
 * order in lastOrder and at once posts PAY_ERROR over EventBus with a client-not-found message.
 * settle then answers any pending order with PAY_SUCCESS or PAY_ERROR and clears it.
 */
package com.jalvilia.uedata.utils.pay

import android.app.Activity
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.bean.EventMessage
import com.jalvilia.uedata.bean.WxParams
import com.jalvilia.uedata.msg.EventKey
import org.greenrobot.eventbus.EventBus

/**
 * 支付（微信、支付宝）。Stand-in for the payment apps, which cannot be reached here: an order is
 * handed over and then answered as not paid ([EventKey.PAY_ERROR]). Only a test's own call to
 * [settle] can report it paid.
 */
object PayUtils {
    /** 最近一次交给支付的订单：支付宝订单串或微信 [WxParams] */
    @JvmStatic
    var lastOrder: Any? = null
        private set

    @JvmStatic
    fun onAliPay(orderInfo: String, activity: Activity) = start(orderInfo, "支付宝")

    @JvmStatic
    fun onWeChatPay(params: WxParams, activity: Activity) = start(params, "微信")

    /**
     * 支付宝授权绑定：没有支付宝客户端，授权无法完成
     */
    @JvmStatic
    fun aliAuth(activity: Activity) = ToastUtil.showToast(activity, "未检测到支付宝客户端，无法授权")

    /**
     * Test hook: answers the last order as paid or not, the way the payment app's callback would.
     */
    @JvmStatic
    fun settle(paid: Boolean) {
        // With no pending order, settle does nothing, so a second call after the first posts no
        // duplicate event.
        if (lastOrder == null) return
        lastOrder = null
        EventBus.getDefault().post(
            if (paid) EventMessage(EventKey.PAY_SUCCESS, "支付成功") else EventMessage(EventKey.PAY_ERROR, "支付失败")
        )
    }

    private fun start(order: Any, channel: String) {
        lastOrder = order
        EventBus.getDefault().post(EventMessage(EventKey.PAY_ERROR, "未检测到${channel}客户端，支付未完成"))
    }
}
