/*
 * Shows a centered, non-cancelable prompt with a title, a message and one submit button. titleText
 * and contentText are read when initView runs, so they must be set before it runs; an empty value
 * leaves the layout's own text in place. Pressing submit calls the callback from setCallback with
 * false and -1, then dismisses.
 */
package com.jalvilia.uedata.widget

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.widget.BaseDialogFragment
import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogPromptSubmitBinding

/**
 * 功能介绍：提示dialog
 */
class PromptSubmitDialog: BaseDialogFragment<DialogPromptSubmitBinding>() {
    private var callback:CALLBACKImpl<Int>? = null
    var titleText = ""
    var contentText = ""

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_Animation
    }

    override fun getRootViewId(): Int {
        return R.layout.dialog_prompt_submit
    }

    override fun trySetupData() {
        // Neither the back key nor a touch outside can close it, so the submit button in onClickR
        // is the only close path here.
        this.dialog?.setCanceledOnTouchOutside(false)
        this.dialog?.setCancelable(false)
    }

    override fun initView() {
        this.view?.findViewById<TextView>(R.id.promptSubmitSubmitTV)!!.setOnClickListener(this)
        if (!TextUtils.isEmpty(titleText)){
            this.view?.findViewById<TextView>(R.id.promptSubmitTitleTV)!!.text = titleText
        }
        if (!TextUtils.isEmpty(contentText)){
            this.view?.findViewById<TextView>(R.id.promptSubmitPromptTV)!!.text = contentText
        }
    }

    override fun onClickR(v: View) {
        if (v == this.view?.findViewById<TextView>(R.id.promptSubmitSubmitTV)){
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
