/*
 * Shows a centered tip whose single button only dismisses it; nothing is reported back, and
 * trySetupData makes no cancelability changes.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.meldaTec.lib.widget.BaseDialogFragment
import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogRealNameTipsBinding

/**
 * 功能介绍：实名认证提示
 */
class RealNameAuthTipsDialog: BaseDialogFragment<DialogRealNameTipsBinding>() {

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_Animation
    }

    override fun getRootViewId(): Int {
        return R.layout.dialog_real_name_tips
    }

    override fun trySetupData() {

    }

    override fun initView() {
        this.view?.findViewById<TextView>(R.id.ealNameTipsSubmitTV)!!.setOnClickListener(this)
    }

    override fun onClickR(v: View) {
        // Compares the clicked view with the looked-up button, so other views sharing this
        // listener are ignored.
        if (v == this.view?.findViewById<TextView>(R.id.ealNameTipsSubmitTV)){
            dismiss()
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }
}
