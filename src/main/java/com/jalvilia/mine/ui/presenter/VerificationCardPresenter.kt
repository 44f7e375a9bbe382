/*
 * Unbinds a pay account using an ID card number and real name instead of an SMS code. On success
 * it shows any server message, posts the resetUserInfo event and closes the activity. On failure
 * it only shows the error text as a toast.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.VerificationCardActivity
import com.jalvilia.mine.ui.model.VerificationCardModel
import com.jalvilia.uedata.net.IUEService

import org.greenrobot.eventbus.EventBus

class VerificationCardPresenter : Presenter<IUEService,VerificationCardModel,VerificationCardActivity>(){

    /**
     * 身份证验证解绑支付账户
     */
    fun unbindPayAccountIDCard(accountType:Int,idCardNumber:String,realName:String){
        onBodeModel().unbindPayAccountIDCard(accountType,idCardNumber,realName).subscribe(
                onBaseObserver(false,false,"请稍后~",
                        CALLBACKImpl{_,result: Result<String> ->
                            result.message?.let { ToastUtil.showToast(it) }
                            // The event is posted before finishAct, the same order as in the SMS
                            // unbinding path.
                            EventBus.getDefault().post("resetUserInfo")
                            onBodeUI().finishAct()
                        },
                        CALLBACKImpl{_,result:String -> ToastUtil.showToast(result)}
                )
        )
    }
}
