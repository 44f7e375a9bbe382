/*
 * Shows the signed-in user's mobile number, sends an SMS code to it and keeps the submit button
 * enabled only while the code view reports a complete input. Clicks reach onClickR through the
 * activity's listener, and each one is matched against a view found by id. The send button starts
 * the presenter request and a countdown on the button itself. The two status flags remember the
 * button's last state, so changeSubmitStatus only touches the button when that state flips.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.widget.CountDown
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityPhoneVerificationBinding
import com.jalvilia.mine.ui.presenter.PhoneVerificationPresenter
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.tools.UserTools
import com.jalvilia.uedata.view.VerifyCodeView

class PhoneVerificationActivity : NBBaseActivity<ActivityPhoneVerificationBinding, PhoneVerificationPresenter>() {

    private lateinit var mUserInfo : UserInfo
    companion object {

        /**
         * Opens this screen with an empty extras bundle and passes true to setFinish.
         */
        fun launch(activity: Activity){
            ActivityUtil.onBuild().setNextActivity(PhoneVerificationActivity::class.java)
                .setCurActivity(activity)
                .setExtras(Bundle())
                .setFinish(true)
                .build().next()
        }
    }

    override fun getRootViewId() = R.layout.activity_phone_verification

    override fun init() {
        super.init()
        // initView reads mUserInfo.mobile, so this lateinit field must be assigned here before
        // initView runs, or the first read throws.
        mUserInfo = UserTools.getInstance(curContext()).userInfo
    }

    override fun onCreate() {
    }

    override fun initNavigationBar() {
        setNavigationTitle("手机号验证", R.mipmap.icon_back)
    }

    override fun initView() {
        val listener : View.OnClickListener = this
        findViewById<TextView>(R.id.phoneVerificationStopTV).setOnClickListener(listener)
        findViewById<TextView>(R.id.phoneVerificationSenCode).setOnClickListener(listener)
        findViewById<Button>(R.id.phoneVerificationSubmitBTN).setOnClickListener(listener)
        val phoneNum = findViewById<TextView>(R.id.phoneVerificationPhoneNumTV)
        phoneNum.text = "手机号：${ mUserInfo.mobile }"
        // The button starts disabled, and only the code view's callbacks below turn it on.
        findViewById<Button>(R.id.phoneVerificationSubmitBTN).isEnabled = false
        findViewById<VerifyCodeView>(R.id.verify_code_view).setInputCompleteListener(object : VerifyCodeView.InputCompleteListener{
            override fun inputComplete() {
                isEditEmpty = false
                changeSubmitStatus()
            }

            override fun invalidContent() {
                isEditEmpty = true
                changeSubmitStatus()
            }

        })
    }
    private var isEditEmpty = true
    /**
     * Both flags start true, so the first complete input enables the button and the first invalid
     * input runs the disable branch once.
     */
    private var isSubmitStatus = true
    private var isSubmitNotStatus = true

    override fun onClickR(view: View) {
        if (view == findViewById<TextView>(R.id.phoneVerificationSenCode)) {
            // The SMS request is skipped when mobile is null, but the countdown below still
            // starts.
            mUserInfo.mobile?.let { onPresenter().sendSMSCode(it) }
            onTimerView()
        } else if (view == findViewById<TextView>(R.id.phoneVerificationStopTV)) {
            VerificationCardActivity.launch(curActivity() as Activity, -1, true)
        } else if (view == findViewById<Button>(R.id.phoneVerificationSubmitBTN)) {
            SetPayPwdActivity.launch(curActivity() as Activity, isChangePwd=false,true)
        }
    }

    // Enables the submit button only when the code input state actually changes
    private fun changeSubmitStatus(){
        if (!isEditEmpty){
            // Trace: complete input sets isSubmitStatus false and enables the button, and a second
            // complete input is then a no-op; invalid input then disables it and re-arms
            // isSubmitStatus.
            if(isSubmitStatus){
                isSubmitStatus = false
                isSubmitNotStatus= true
                findViewById<Button>(R.id.phoneVerificationSubmitBTN).isEnabled = true
            }
        } else {
            if (isSubmitNotStatus){
                isSubmitNotStatus = false
                isSubmitStatus = true
                findViewById<Button>(R.id.phoneVerificationSubmitBTN).isEnabled = false
            }
        }
    }

    private fun onTimerView(){
        // Counts down 60 000 ms in 1 000 ms ticks on the send-code TextView, and every click
        // creates and starts a new CountDown.
        val timer = CountDown(60*1000,1000, findViewById<TextView>(R.id.phoneVerificationSenCode))
        timer.start()
    }

    private var mSMSBean : SMSBean? = null

    fun resultSendCode(bean : SMSBean) {
        // Keeps the latest send-code response in mSMSBean.
        mSMSBean = bean
    }

}
