/*
 * Shows a centered confirmation dialog with optional text and reports which of its two buttons was
 * tapped through a CALLBACK<Int>. Set content and the callback before the view is built, because
 * initView reads content only once. Each button passes its code to the callback and then
 * dismisses.
 */
package com.jalvilia.mine.widget

import android.text.TextUtils
import android.view.Gravity
import android.view.View

import cn.meldaTec.common.tool.CALLBACK
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.DialogAuthenticationTipBinding

import kotlinx.android.synthetic.main.dialog_authentication_tip.*

class AuthenticationTipDialog : BaseDialogFragment<DialogAuthenticationTipBinding>() {
	
	var content: String = ""
	
	private var callback: CALLBACK<Int>? = null
	
	override fun getRootViewId(): Int = R.layout.dialog_authentication_tip
	override fun getWindowAnimation(): Int = R.style.Dialog_Animation
	
	override fun initView() {
		authenticationTipCancelTV.setOnClickListener(this)
		authenticationTipSubmitTV.setOnClickListener(this)
		if (!TextUtils.isEmpty(content)) {
			authenticationTipContentTV.text = content
		}
	}
	
	override fun trySetupData() {
		// Turning off both cancel paths means the dialog can only close through one of the two
		// buttons.
		dialog!!.setCancelable(false)
		dialog!!.setCanceledOnTouchOutside(false)
	}
	
	override fun onClickR(v: View) {
		when (v) {
			authenticationTipCancelTV -> {
				// Cancel reports 0 and submit reports 1. The first argument is false for both, so
				// only the Int tells them apart.
				callback?.run(false, 0)
				dismiss()
			}
			authenticationTipSubmitTV -> {
				callback?.run(false, 1)
				dismiss()
			}
		}
	}
	
	fun setCallback(callback: CALLBACKImpl<Int>) {
		this.callback = callback
	}
	
	override fun getDialogGravity(): Int = Gravity.CENTER
}
