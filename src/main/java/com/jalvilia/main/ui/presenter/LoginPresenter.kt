/*
 * Drives phone-number login in two ways: by SMS code, and by one-tap carrier verification through
 * JVerificationInterface. initEnd reads the device's Android ID into mAndroidId and then sets up
 * the one-tap auth page, and both login requests send that ID. sendSMSCode keeps the returned
 * SMSBean, and sendCodeLogin needs its msgId, so a code must be requested before it can be
 * submitted. Whichever path succeeds, the success handling stores the user info in the model,
 * posts the "onLoginSuccess" string on EventBus, launches MainActivity and closes the one-tap
 * page.
 */
package com.jalvilia.main.ui.presenter

import android.graphics.Color
import android.provider.Settings
import android.widget.Toast

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean
import cn.jiguang.verifysdk.api.VerifyListener
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.main.ui.activity.LoginActivity
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.model.LoginModel
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.bean.UserInfoDetail
import com.jalvilia.uedata.net.IUEService

import org.greenrobot.eventbus.EventBus

class LoginPresenter : Presenter<IUEService, LoginModel, LoginActivity>(){
    /**
     * Set only when a sendSMSCode response carries rows, and stays null until then; its msgId ties
     * the later code submission to that SMS.
     */
    private var smsBean: SMSBean? = null
    /**
     * Filled in initEnd; since it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAndroidId:String


    override fun initEnd() {
        //获取androidID
        mAndroidId = Settings.System.getString(onBodeUI().contentResolver, Settings.System.ANDROID_ID)
        // Runs after the ID is read, because the one-tap listener can call auroraLogin, which
        // sends mAndroidId.
        initJiGuang()
    }

    fun sendSMSCode(phone: String){
        // On success the server message, if any, is shown as a toast and the rows are kept; on
        // failure the error result is toasted.
        onBodeModel().sendSMSCode(phone).subscribe(
            onBaseObserver<Result<SMSBean>>(true,false,"",CALLBACKImpl { isSucceed, result ->
                result.message?.let {
                    onBodeUI().showToast(it)
                }
                // A response without rows leaves any earlier smsBean in place, so a later
                // sendCodeLogin would send that older msgId.
                result.rows?.let {
                    smsBean = it
                }
            },CALLBACKImpl { isSucceed, result ->
                ToastUtil.showToast(result)
            }))
    }

    fun sendCodeLogin(phone: String, code: String){
        // Returns with no feedback when no SMS response with a msgId has arrived yet.
        if(smsBean==null||smsBean?.msgId==null){
            return
        }
        onBodeModel().sendCodeLogin(phone, code, mAndroidId, smsBean?.msgId!!).subscribe(
            onBaseObserver<Result<UserInfoDetail>>(true,false,"",CALLBACKImpl { isSucceed, result ->
                if(result.rows!=null){
                    // The user info is stored, then the event is posted, then MainActivity is
                    // opened, in that order.
                    onBodeModel().setUserInfo(result.rows!!)
                    EventBus.getDefault().post("onLoginSuccess")
                    startMain()
                }else{
                    // A successful call with null rows is still treated as a failed login.
                    onBodeUI().showToast("登录失败")
                }
            },CALLBACKImpl { isSucceed, result ->
                onBodeUI().showToast(result)
            }))
    }

    /**
     * Called only from the one-tap listener with the operator token; its success and failure
     * handling matches sendCodeLogin.
     */
    private fun auroraLogin(token:String){
        onBodeModel().auroraLogin(token, mAndroidId).subscribe(
            onBaseObserver<Result<UserInfoDetail>>(true,false,"",CALLBACKImpl { isSucceed, result ->
                if(result.rows!=null){
                    onBodeModel().setUserInfo(result.rows!!)
                    EventBus.getDefault().post("onLoginSuccess")
                    startMain()
                }else{
                    onBodeUI().showToast("登录失败")
                }
            },CALLBACKImpl { isSucceed, result ->
                onBodeUI().showToast(result)
            }))
    }

    private fun initJiGuang(){
        // When the SDK reports verification unavailable, the whole one-tap setup is skipped, no
        // loading is shown, and only the SMS path remains.
        if (JVerificationInterface.checkVerifyEnable(onBodeUI())) {
            val privacyList = ArrayList<PrivacyBean>()
            privacyList.add(PrivacyBean("《用户协议》", "https://static.example/htmlForApp/xieyi.html", "、", ""))
            privacyList.add(PrivacyBean("《隐私政策》", "https://static.example/htmlForApp/yinsi.html", "和", ""))
            // The UI config is applied before loginAuth so the page opens with it;
            // setPrivacyState(false) starts the agreement box unchecked, and enableHintToast shows
            // the given toast when login is tapped without checking it.
            JVerificationInterface.setCustomUIWithConfig(
                JVerifyUIConfig.Builder()
                    .setStatusBarHidden(true)
                    .setNavColor(Color.WHITE)
                    .setNavText("登录")
                    .setNavTextColor(Color.WHITE)
                    .setNavReturnImgPath("button_cancel")
                    .setLogoWidth(130)
                    .setLogoHeight(130)
                    .setLogoHidden(false)
                    .setLogoOffsetY(80)
                    .setNumberColor(-0xcccccd)
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextColor(-0xb9b9ba)
                    .setLogBtnImgPath("shape_login_submit")
                    .setLogBtnHeight(44)
                    .setLogBtnOffsetY(400)
                    .setPrivacyTextCenterGravity(true)
                    .setPrivacyNameAndUrlBeanList(privacyList)
                    .setAppPrivacyColor(-0x636364, -0xb9b9ba)
                    .setUncheckedImgPath("icon_party_weixuanzhong")
                    .setCheckedImgPath("icon_party_xuanzhong")
                    .setPrivacyText("登录即同意", "")
                    .enableHintToast(
                        true, Toast
                            .makeText(onBodeUI(), "请先同意用户协议及隐私策略才可以登录", Toast.LENGTH_SHORT)
                    )
                    .setPrivacyCheckboxSize(13)
                    .setSloganTextColor(-0x666667)
                    .setNumFieldOffsetY(350)
                    .setSloganOffsetY(230)
                    .setNumberSize(18)
                    .setPrivacyState(false)
                    .setNavTransparent(false)
                    .setPrivacyOffsetY(30)
                    .build()
            )
            // The auth page is not dismissed here; startMain closes it explicitly after a login
            // succeeds.
            JVerificationInterface.loginAuth(onBodeUI(), false, VerifyListener { code, token, operator ->
                LogUtils.e("code=$code ,operator=$operator")
                //code为6000时用token登录
                if(code==6000){
                    // A null token is sent as an empty string.
                    auroraLogin(token ?:"")
                }
                // Loading is hidden for every result code, whether or not a login request follows.
                onBodeUI().dismissLoading()
            }, object : AuthPageEventListener {
                override fun onEvent(cmd: Int, msg: String?) {
                    LogUtils.e("[onEvent]. [$cmd]message=$msg")
                    // Any auth-page event also hides the loading indicator.
                    onBodeUI().dismissLoading()
                }
            })
            // Shown after loginAuth returns; the two callbacks above are what hide it.
            onBodeUI().showLoading("请稍后~")
        }
    }

    fun startMain(){
        MainActivity.launch(onBodeUI(),true)
        // Also runs on the SMS path, where it closes the one-tap page if that page is still open.
        JVerificationInterface.dismissLoginAuthActivity()
    }
}
