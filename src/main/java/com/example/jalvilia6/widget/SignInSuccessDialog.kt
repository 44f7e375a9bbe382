/*
 * Shows a centered, animated sign-in success dialog with today's reward count and tomorrow's;
 * either the OK text or the close icon closes it.
 */
package com.example.jalvilia6.widget

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.meldaTec.lib.widget.BaseDialogFragment
import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.DialogSignInSuccessBinding

class SignInSuccessDialog : BaseDialogFragment<DialogSignInSuccessBinding>() {
    /**
     * Both counts are only read in trySetupData, so they need their values before that call.
     */
    var mWanzi = 0
    var mTwoWanzi = 0
    override fun getRootViewId(): Int = R.layout.dialog_sign_in_success


    override fun initView() {
        requireView().findViewById<TextView>(R.id.signInSuccessOKTV).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.signInSuccessCloseIV).setOnClickListener(this)
    }

    override fun trySetupData() {
requireView().findViewById<TextView>(R.id.signInSuccessNumTV).text = (mWanzi.toString())
        // With mTwoWanzi set to 5, this shows "明天签到可获得5个玩籽".
        requireView().findViewById<TextView>(R.id.signInSuccessTwoTV).text = ("明天签到可获得" + mTwoWanzi + "个玩籽")
    }

    override fun onClickR(v: View) {
        when (v.id) {
            // Both views dismiss the dialog, and other ids are ignored.
            R.id.signInSuccessOKTV,R.id.signInSuccessCloseIV -> dismiss()
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_Animation
    }

}
