/*
 * Handles unbinding a pay account by SMS. It requests a code and passes the returned SMS data to
 * the activity. It later submits the account type, message id and code to unbind. It also fetches
 * an authorization link and hands its URL to the activity.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.UnbindingVerificationActivity
import com.jalvilia.mine.ui.model.UnbindingVerificationModel
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.net.IUEService

import org.greenrobot.eventbus.EventBus

class UnbindingVerificationPresenter : Presenter<IUEService,UnbindingVerificationModel,UnbindingVerificationActivity>(){


    fun sendSMSCode(phone:String){
        onBodeModel().sendSMSCode(phone).subscribe(
            onBaseObserver(false,false,"请稍后~",
                CALLBACKImpl{_,result:Result<SMSBean> ->
                    ToastUtil.showToast("发送成功")
                    // The success toast is shown even when rows is null. The activity only
                    // receives the SMS data when it is present.
                    result.rows?.let {
                        onBodeUI().resultSendCode(it)
                    }

                })
        )
    }

    /**
     * 短信验证解绑支付账户
     */
    fun unbindPayAccountSMS(accountType:Int,msgId:String,code:String){
        onBodeModel().unbindPayAccountSMS(accountType,msgId,code).subscribe(
        onBaseObserver(false,false,"请稍后~",
            CALLBACKImpl{_,result: Result<String> ->
                result.message?.let { ToastUtil.showToast(it) }
                // The event is posted before the activity finishes, so subscribers to this string
                // event learn of the unbinding.
                EventBus.getDefault().post("resetUserInfo")
                onBodeUI().finishAct()
            },
            CALLBACKImpl{_,result:String -> ToastUtil.showToast(result)}
        )
        )
    }

    /**
     * 请求百度鉴权，返回H5链接
     */
    fun requestBaiduAuthorize(){
        onBodeModel().getBaiduAuthorize().subscribe(
                onBaseObserver(true,
                        CALLBACKImpl { _,result: Result<ActivityRealnameData.ActivityDetails> ->
                            if(result.rows!=null)
                                onBodeUI().resultBaiduUrl(result.rows!!.url)
                        }
                )
        )
    }
}
