/*
 * Shows the string passed in the intent extra "text" in a single TextView; trySetupData loads
 * nothing.
 */
package com.jalvilia.mine.ui.activity

import android.widget.TextView

import cn.meldaTec.lib.BaseActivity
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.R

class RechargeProtocolActivity : BaseActivity<Presenter<*, *, *>>() {
	override fun getRootViewId(): Int {
		return R.layout.activity_recharge_protocol
	}

	override fun initView() {
		findViewById<TextView>(R.id.recharge_protocol).setText(intent.getStringExtra("text"))
	}

	override fun trySetupData() {

	}

	override fun tryStatusBarContent(): Boolean {
		return true
	}
}
