/*
 * Ends a payment flow: success pops the recharge and pay-way activities from ActivityCache, posts
 * "resetUserInfo" and closes this screen, while error only closes it.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.lib.ActivityCache
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.PayResultActivity
import com.jalvilia.mine.ui.activity.PayWayActivity
import com.jalvilia.mine.ui.activity.RechargeActivity
import com.jalvilia.mine.ui.model.PayResultModel
import com.jalvilia.uedata.net.IUEService

import org.greenrobot.eventbus.EventBus

class PayResultPresenter: Presenter<IUEService, PayResultModel, PayResultActivity>() {

    fun onPaySuccess(){
        ActivityCache.instance.popActivity(RechargeActivity::class.java)
        ActivityCache.instance.popActivity(PayWayActivity::class.java)
        // Posted only on the success path, so a failed payment sends no refresh event.
        EventBus.getDefault().post("resetUserInfo")
        onBodeUI().finishAct()
    }

    fun onPayError(){
        onBodeUI().finishAct()
    }

}
