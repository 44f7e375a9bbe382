/*
 * Shows whether a pay password has been set and opens its setup screen. onCreate reads the stored
 * user info once, turns two integer statuses into flags and labels the row to match. A click then
 * passes isSetPayPassword to SetPayPwdActivity.launch. resultBaiduUrl separately hands a URL to a
 * web screen found through the router and then closes this one.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityWalletSetPayBinding
import com.jalvilia.mine.ui.presenter.WalletSetPayPresenter
import com.jalvilia.uedata.router.IGamePlayWeb
import com.jalvilia.uedata.tools.UserTools

/**
 * 支付密码设置
 */
class WalletSetPayActivity : NBBaseActivity<ActivityWalletSetPayBinding, WalletSetPayPresenter>() {
    private var isAuthentication = false
    private var isSetPayPassword = false


    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setNextActivity(WalletSetPayActivity::class.java)
                .setCurActivity(activity)
                .build().next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_wallet_set_pay
    }

    override fun initView() {
        findViewById<ConstraintLayout>(R.id.walletSetPayCL).setOnClickListener(this)
    }

    override fun onCreate() {
        onAuthentication()
    }

    private fun onAuthentication() {
        val userInfo = UserTools.getInstance(curContext()).userInfo
        // Only 0 gives false; any other value, such as 1 or 2, counts as true.
        isAuthentication = userInfo.identityAuthStatus != 0
        isSetPayPassword = userInfo.isSetPayPassword != 0
        findViewById<TextView>(R.id.walletSetPayTV).text = if (isSetPayPassword) "修改密码" else "去设置"
    }

    fun resultBaiduUrl(url: String) {
        // The router result is cast to IGamePlayWeb; the cast throws if the path yields another
        // type or null.
        val nextWebActivity = ARouter.getInstance().build("/app/play/GamePlayWebActivity").navigation() as IGamePlayWeb
        nextWebActivity.nextWebActivity(curActivity() as Activity, url)
        finishAct()
    }

    override fun onClickR(view: View) {
        // The row registered in initView is the only click target this handler reacts to.
        if (view == findViewById<ConstraintLayout>(R.id.walletSetPayCL)) {
            //设置支付密码
            SetPayPwdActivity.launch(curActivity() as Activity, isSetPayPassword)
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("设置支付密码", R.mipmap.icon_back)
        setNavVisibilityLine()
    }

}
