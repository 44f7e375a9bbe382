/*
 * Shows the welcome layout, opts in to status bar content and performs no data setup of its own.
 */
package com.jalvilia.main.ui.activity

import cn.meldaTec.lib.BaseActivity

import com.jalvilia.main.R
import com.jalvilia.main.ui.presenter.WelcomePresenter

/**
 * 欢迎页面
 */
class WelcomeActivity : BaseActivity<WelcomePresenter>() {

    override fun getRootViewId(): Int = R.layout.activity_welcome

    override fun tryStatusBarContent(): Boolean = true

    override fun trySetupData() {
    }

}
