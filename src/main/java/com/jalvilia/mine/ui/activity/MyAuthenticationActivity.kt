/*
 * Shows the signed-in user's identity verification details, reading the name and ID number from
 * the cached user info when the view is built and partly masking both.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.widget.TextView

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityMyAuthenticationBinding
import com.jalvilia.mine.ui.presenter.MyAuthenticationPresenter
import com.jalvilia.uedata.tools.UserTools

/**
 * 我的认证
 */
class MyAuthenticationActivity : NBBaseActivity<ActivityMyAuthenticationBinding, MyAuthenticationPresenter>() {

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setNextActivity(MyAuthenticationActivity::class.java)
                .setCurActivity(activity)
                .build()
                .next()

        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_my_authentication
    }

    override fun initView() {
        val identityAuthentication = UserTools.getInstance(curContext()).userInfo.identityAuthentication

        identityAuthentication?.name?.let {
            // Names longer than two characters keep only their first character followed by one *,
            // so a three-character name becomes two characters; names of one or two characters
            // show unmasked.
            val str = if (it.length > 2) {
                "${it.substring(0, 1)}*"
            } else it
            findViewById<TextView>(R.id.myAuthenticationNameRightTV).text = str

        }

        identityAuthentication?.idCardNumber?.let {
            // Keeps the first four and last four characters around ***, so an 18-character number
            // becomes 11 characters; a value shorter than four characters makes substring throw.
            val t1 = it.substring(0, 4)
            val t2 = it.substring(it.length - 4, it.length)
            val t3 = t1 + "***" + t2
            findViewById<TextView>(R.id.myAuthenticationCardRightTV).text = t3
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("认证详情", R.mipmap.icon_back)
    }

    override fun onCreate() {
    }
}
