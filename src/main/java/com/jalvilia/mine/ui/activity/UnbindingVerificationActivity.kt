/*
 * Runs SMS verification before unbinding a pay account whose type comes from the launch extras.
 * init loads the user info that initView shows, so it must run first. Tapping send asks the
 * presenter for a code and starts a 60-second countdown. resultSendCode stores the returned
 * SMSBean, and its msgId is required when submit sends the type, msgId and entered code to
 * unbindPayAccountSMS. Submit is enabled only while VerifyCodeView reports complete input. The
 * screen also listens on EventBus and reloads user info on one event.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.widget.CountDown

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityUnbindingVerificationBinding
import com.jalvilia.mine.ui.presenter.UnbindingVerificationPresenter
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.router.IGamePlayWeb
import com.jalvilia.uedata.tools.UserTools
import com.jalvilia.uedata.view.VerifyCodeView

import kotlinx.android.synthetic.main.activity_unbinding_verification.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *   解绑信息验证
 */
class UnbindingVerificationActivity : NBBaseActivity<ActivityUnbindingVerificationBinding, UnbindingVerificationPresenter>() {

    /**
     * True whenever identityAuthStatus is anything other than 0.
     */
    private var isAuthentication: Boolean = false
    /**
     * Remains null until resultSendCode runs; submitting before then sends nothing.
     */
    private var mSMSBean: SMSBean? = null
    /**
     * Assigned in initData during init; initView reads mobile, so init has to come first.
     */
    private lateinit var mUserInfo: UserInfo

    //解绑类型
    private var mType: Int = -1
    private var isEditEmpty: Boolean = true

    //输入框里面有内容-'提交'按钮状态
    private var isSubmitStatus: Boolean = true
    /**
     * Same flag pair as the other screens: the button is written only when the complete/incomplete
     * state flips, and both flags start true, so the first call applies.
     */
    private var isSubmitNotStatus: Boolean = true

    companion object {
        //解绑类型
        private const val TYPE = "type"

        /**
         * The type is the only value carried to this screen.
         */
        fun launch(activity: Activity, type: Int) {
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            ActivityUtil
                    .onBuild()
                    .setNextActivity(UnbindingVerificationActivity::class.java) //下一个Activity
                    .setCurActivity(activity) //当前Activity
                    .setExtras(bundle) //携带到下一个页面的数据
                    .build() //执行跳转事件
                    .next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_unbinding_verification
    }

    override fun init() {
        super.init()
        val bundle = this.intent.extras
        if (bundle != null) {
            mType = bundle.getInt(TYPE)
        }
        initData()
    }

    private fun initData() {
        mUserInfo = UserTools.getInstance(curContext()).userInfo
        // For example, status 0 gives false, while 1 or 2 gives true.
        isAuthentication = mUserInfo.identityAuthStatus != 0
    }

    override fun initView() {
        unbindingPhoneUselessTV.setOnClickListener(this)
        unbindingSendCodeTV.setOnClickListener(this)

        unbindingPhoneNumTV.text = "手机号：" + mUserInfo.mobile
        unbindingSubmitBTN.setOnClickListener(this)
        unbindingSubmitBTN.isEnabled = false

        // inputComplete enables submit; invalidContent disables it again.
        unbindingVerifyCodeView.setInputCompleteListener(object : VerifyCodeView.InputCompleteListener {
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

    override fun onClickR(view: View) {
        when (view) {
            unbindingSendCodeTV -> { //发送验证码
                // The countdown starts right away, without waiting for resultSendCode.
                mUserInfo.mobile?.let { onPresenter().sendSMSCode(it) }
                onTimerView()
            }
            unbindingSubmitBTN -> { //提交
                val code = unbindingVerifyCodeView.getEditContent()
                // Without a msgId from an earlier send, tapping submit does nothing.
                mSMSBean?.msgId?.let { msgId ->
                    onPresenter().unbindPayAccountSMS(mType, msgId, code)
                }
            }
            unbindingPhoneUselessTV -> {    //手机无法使用
                // The fallback verification screen receives the same unbind type.
                VerificationCardActivity.launch(curActivity() as Activity, mType)
            }
        }
    }

    private fun changeSubmitStatus() {
        if (!isEditEmpty) {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                unbindingSubmitBTN.isEnabled = true
            }
        } else {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true
                unbindingSubmitBTN.isEnabled = false
            }
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("解绑验证", R.mipmap.icon_back)
    }

    override fun onCreate() {
        // Enables EventBus delivery so that rechargeResult receives string events.
        setBindingBus(true)
    }

    private fun onTimerView() {
        // Runs for 60000 ms in 1000 ms ticks, which is 60 steps shown on unbindingSendCodeTV.
        val countDown = CountDown(60000, 1000, unbindingSendCodeTV)
        countDown.start()
    }

    /**
     * The stored msgId ties the later unbind request to this code.
     */
    fun resultSendCode(bean: SMSBean) {
        mSMSBean = bean
    }

    fun resultBaiduUrl(url: String) {
        // The as cast throws if the route does not resolve to an IGamePlayWeb.
        val iGamePlayWeb = ARouter.getInstance().build("/app/play/GamePlayWebActivity").navigation() as IGamePlayWeb
        iGamePlayWeb.nextWebActivity(curActivity() as Activity, url)
    }

    /**
     * Called on the main thread for every posted String; only "resetPartySignUpDetail" reloads
     * mUserInfo and isAuthentication, while the phone text set in initView stays as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rechargeResult(text: String) {
        if (text == "resetPartySignUpDetail") {
            initData()
        }
    }
}
