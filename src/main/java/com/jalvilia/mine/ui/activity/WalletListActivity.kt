/*
 * Menu screen for wallet management. initView registers its two rows with this activity as the
 * click listener, and onClickR dispatches on the clicked view's id to either the pay-account
 * binding list or the pay-password settings screen.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityWalletManagementBinding
import com.jalvilia.mine.ui.presenter.PurseListPresenter

/**
 * 钱包管理
 */
class WalletListActivity : NBBaseActivity<ActivityWalletManagementBinding, PurseListPresenter>() {
    companion object {
        /**
         * Unlike the verification screen's launcher, this one passes no extras and sets no finish
         * flag.
         */
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setNextActivity(WalletListActivity::class.java)
                .setCurActivity(activity)
                .build().next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_wallet_management
    }

    override fun initView() {
        findViewById<ConstraintLayout>(R.id.walletBindingPayUser).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.walletBindingPayPwd).setOnClickListener(this)
    }

    override fun onCreate() {

    }

    override fun onClickR(view: View) {
        // Any other id falls through the when and does nothing.
        when (view.id) {
            R.id.walletBindingPayUser -> { BindPayUserListActivity.launch(curActivity() as Activity) }

            R.id.walletBindingPayPwd -> { WalletSetPayActivity.launch(curActivity() as Activity) }
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("钱包管理", R.mipmap.icon_back)
    }

}
