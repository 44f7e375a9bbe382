/*
 * Shows the result of a withdrawal. launch puts the time, the weizhi value and the amount into a
 * Bundle under private keys, and initView reads them back into three text views. The two methods
 * share those keys, so a key renamed in one place must be renamed in the other, or the screen
 * shows empty text.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityWithdrawResultBinding
import com.jalvilia.mine.ui.presenter.WithResultPresenter

class WithResultActivity : NBBaseActivity<ActivityWithdrawResultBinding, WithResultPresenter>() {
    override fun getRootViewId() = R.layout.activity_withdraw_result

    override fun initView() {
        val bundle = intent.extras
        // With no extras the texts keep their layout defaults, and a missing key falls back to an
        // empty string.
        if (bundle!=null){
            val time = bundle.getString(TIME,"")
            val weizhi = bundle.getString(WEIZHI, "")
            val money = bundle.getString(MONEY,"")
            findViewById<TextView>(R.id.pay_money).text = money
            findViewById<TextView>(R.id.pay_time).text = time
            findViewById<TextView>(R.id.pay_position).text = weizhi
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("提现结果")
        // The back button closes this screen.
        setNavigationLeftImageButton(R.mipmap.icon_back, CALLBACKImpl{ _, _ -> finishAct() })
    }

    override fun onCreate() {

    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }
    companion object{
        /**
         * These keys are the link between launch and initView; PASSWORD is not read or written in
         * this class.
         */
        private val TIME = "timeA"
        private val WEIZHI = "weizhiA"
        private val MONEY = "moneyA"
        private val PASSWORD = "password"
        fun launch(activity: Activity, time:String, weizhi:String, money:String)
        {
            val bundle = Bundle().also {
                it.putString(TIME,time)
                it.putString(WEIZHI,weizhi)
                it.putString(MONEY,money)
            }
            // Builds the navigation from the given activity with the Bundle attached as extras.
            ActivityUtil.onBuild()
                    .setNextActivity(WithResultActivity::class.java)
                    .setCurActivity(activity)
                    .setExtras(bundle)
                    .build()
                    .next()
        }
    }
}
