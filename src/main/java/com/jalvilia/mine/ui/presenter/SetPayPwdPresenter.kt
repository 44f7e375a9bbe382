/*
 * Drives the pay-password screens: it sends set, verify and reset requests through the model,
 * subscribes with the base observer, and routes each outcome back to the activity as a toast, a
 * dialog or a finish. Success callbacks read the returned Result, while failure callbacks receive
 * a plain message string that is shown as a toast. A wrong password opens a two-button dialog
 * whose buttons lead to phone verification or back to the activity's retry path.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.PhoneVerificationActivity
import com.jalvilia.mine.ui.activity.SetPayPwdActivity
import com.jalvilia.mine.ui.model.SetPayPwdModel
import com.jalvilia.uedata.bean.CorrectBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.GrayPromptDialog
import com.jalvilia.uedata.widget.TipsSelectDialog

class SetPayPwdPresenter : Presenter<IUEService, SetPayPwdModel, SetPayPwdActivity>(){

    /**
     * 设置支付密码
     */
    fun setPayPassword(isChangePwd:Boolean,payPassword: String,oldPayPassword:String){
        onBodeModel().setPayPassword(payPassword,oldPayPassword).subscribe(
                onBaseObserver(false,false,"请稍后~",
                        CALLBACKImpl{_,result:Result<String>->
                            result.message?.let { onBodeUI().showToast(it) }
                            // When an existing password is changed, the screen stays open and
                            // shows a success prompt. When a password is set for the first time,
                            // the activity closes instead.
                            if(isChangePwd)
                                showTip()
                            else
                                onBodeUI().finishAct()
                        },
                        CALLBACKImpl{_,result:String->onBodeUI().showToast(result)}
                )
        )
    }

    /**
     * 校验支付密码
     */
    fun checkPayPwdCorrect(payPassword: String){
        onBodeModel().checkPayPwdCorrect(payPassword).subscribe(
                onBaseObserver(true,false,"请稍后~",
                        CALLBACKImpl{_,result: Result<CorrectBean>->
                            result.rows?.let {
                                // An isCorrect of 0 means the password was rejected, and any other
                                // value counts as correct. If rows is null, neither branch runs
                                // and the user sees nothing.
                                if(it.isCorrect==0){
                                    showDialog()
                                }else{
                                    onBodeUI().resultCheckPwd()
                                }
                            }
                        },
                        CALLBACKImpl{_,result:String->onBodeUI().showToast(result)}
                )
        )
    }

    /**
     * 重置、忘记支付密码
     */
    fun resetPayPwd(phoneNum: String,idCardNumber:String,realName:String){
        onBodeModel().resetPayPwd(phoneNum,idCardNumber,realName).subscribe(
                onBaseObserver(false,false,"请稍后~",
                        CALLBACKImpl{_,result:Result<String>->
                            result.message?.let { onBodeUI().showToast(it) }
                            // The screen closes after a successful reset whether or not the server
                            // sent a message.
                            onBodeUI().finishAct()
                        },
                        CALLBACKImpl{_,result:String->onBodeUI().showToast(result)}
                )
        )
    }

    /**
     * 密码修改成功提示框
     */
    internal fun showTip(){
        val dialog = GrayPromptDialog()
        dialog.text = "密码修改成功"
        dialog.show(onBodeUI().supportFragmentManager,"TipDialog")
    }

    /**
     * 显示密码错误框
     */
    private fun showDialog(){
        val dialog = TipsSelectDialog()
        dialog.contentText = "支付密码错误，请重试"
        dialog.leftBtnText = "忘记密码"
        dialog.rightBtnText = "重试"
        dialog.setCallback(CALLBACKImpl{ _,type->
            when(type){
                // The left button starts phone verification from the current activity. The right
                // button hands control back to the activity to retry. Any other type is ignored.
                TipsSelectDialog.LEFT-> PhoneVerificationActivity.launch(onBodeUI())
                TipsSelectDialog.RIGHT-> onBodeUI().resetPwd()
                else->{}
            }
        })
        dialog.show(onBodeUI().supportFragmentManager,"SelectTipDialog")
    }

}
