/*
 * Shows a centered tip with a prompt and one button whose label can be replaced. text sets the
 * prompt and content sets the button label; trySetupData applies each only when it is non-empty,
 * and also applies isClick, so all three must be set before it runs. Pressing the button calls the
 * callback with false and -1 and dismisses.
 */
package com.jalvilia.uedata.widget

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.widget.BaseDialogFragment
import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogReportTipsBinding

/**
 * 功能介绍：提示dialog
 */
class ReportTipsDialog: BaseDialogFragment<DialogReportTipsBinding>() {
    private var callback:CALLBACKImpl<Int>? = null
    var text = ""
    var content = ""
    var isClick = true
    override fun getWindowAnimation(): Int {
        return R.style.Dialog_Animation
    }

    override fun getRootViewId(): Int {
        return R.layout.dialog_report_tips
    }

    override fun trySetupData() {
        if (!TextUtils.isEmpty(text)){
            this.view?.findViewById<TextView>(R.id.tipsSelectPromptTV)!!.text = text
        }
        if (!TextUtils.isEmpty(content)){
            this.view?.findViewById<TextView>(R.id.tipsSelectSubmitTV)!!.text = content
        }
        // isClick controls both back-key and outside-touch cancel; a cancel closes the dialog
        // without going through onClickR, so the callback is not called.
        dialog!!.setCancelable(isClick)
        dialog!!.setCanceledOnTouchOutside(isClick)
    }

    override fun initView() {
        this.view?.findViewById<TextView>(R.id.tipsSelectSubmitTV)!!.setOnClickListener(this)
    }

    override fun onClickR(v: View) {
        if (v == this.view?.findViewById<TextView>(R.id.tipsSelectSubmitTV)){
            callback?.run(false, -1)
            dismiss()
        }
    }
    fun setCallback(callback: CALLBACKImpl<Int>){
        this.callback = callback
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }
}
