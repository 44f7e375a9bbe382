/*
 * Runs the settings screen with three actions: checking for a new version through the presenter,
 * calling customer service, and logging out. The last two each open a TipsSelectDialog and act
 * only when its LEFT button is chosen. Calling asks CallUtil for permission to dial a fixed
 * number. Logging out posts two string events on the default EventBus, and their subscribers do
 * the actual work. The logout button is shown only while DataTools reports a login.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.view.View

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.CallUtil
import cn.meldaTec.common.util.CoreUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivitySettingBinding
import com.jalvilia.mine.ui.presenter.SettingPresenter
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.widget.TipsSelectDialog

import kotlinx.android.synthetic.main.activity_setting.*

import org.greenrobot.eventbus.EventBus

/**
 *  设置
 */
class SettingActivity : NBBaseActivity<ActivitySettingBinding, SettingPresenter>() {

    companion object {
        /**
         * The number handed to CallUtil.requestPermission after the user confirms the call.
         */
        private const val PHONE_TEXT = "12300000000"

        fun launch(activity: Activity) {
            ActivityUtil
                    .onBuild()
                    .setNextActivity(SettingActivity::class.java) //下一个Activity
                    .setCurActivity(activity)  //当前Activity
                    .build() //执行跳转事件
                    .next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        settingCheckVersionCL.setOnClickListener(this)  //检查新版本
        settingCallCL.setOnClickListener(this)          //客户电话
        settingExitBtn.setOnClickListener(this)         //退出登录

        // Shows the third element of the array from CoreUtil.getVersion; !! throws if that call
        // returns null.
        settingVersionTV.text = "当前版本 :" + CoreUtil.getVersion(curContext())!![2]
        // Visibility is decided once in initView and is not refreshed if the login state changes
        // while the screen is open.
        settingExitBtn.visibility = if (DataTools.hasLogin()) View.VISIBLE else View.GONE
    }

    override fun initNavigationBar() {
        setNavigationTitle("设置", R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun onCreate() {

    }

    /**
     * Views not listed here are ignored, because this when is used as a statement without an else
     * branch.
     */
    override fun onClickR(view: View) {
        when (view) {
            settingCheckVersionCL -> { //检查新版本
                onPresenter().requestAppUpdate()
            }

            settingCallCL -> {  //客户电话
                callShow()
            }

            settingExitBtn -> { //退出登录
                exitLogin()
            }
        }
    }

    private fun callShow() {
        val dialog = TipsSelectDialog()
        dialog.titleText = "客户电话"
        dialog.contentText = "是否需要拨打客服电话"
        dialog.leftBtnText = "拨打"
        dialog.rightBtnText = "取消"
        dialog.isChangeDrawable = true
        // The Boolean argument is ignored; only the LEFT button ("拨打") acts, and any other type
        // just closes the dialog.
        dialog.setCallback(CALLBACKImpl { _: Boolean, type: Int ->
            if (type == TipsSelectDialog.LEFT) {
                CallUtil.requestPermission(curContext(), PHONE_TEXT)
            }
        })
        dialog.show(supportFragmentManager, "TipsSelectDialog")
    }

    private fun exitLogin() {
        val dialog = TipsSelectDialog()
        dialog.titleText = "退出登录"
        dialog.contentText = "退出登录会清除所有聊天消息，是否退出？"
        dialog.leftBtnText = "退出"
        dialog.rightBtnText = "取消"
        dialog.isChangeDrawable = true
        dialog.setCallback(CALLBACKImpl { _: Boolean, type: Int ->
            if (type == TipsSelectDialog.LEFT) {
                // The logout itself is left to subscribers of these strings, posted in this order;
                // this screen neither clears data nor closes itself here.
                EventBus.getDefault().post("LOGIN_ERROR")
                EventBus.getDefault().post("ChatSocketLogout")
            }
        })
        dialog.show(supportFragmentManager, "TipsSelectDialog")
    }
}
