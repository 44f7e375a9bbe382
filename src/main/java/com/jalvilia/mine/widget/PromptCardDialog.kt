/*
 * Shows a centered notice dialog whose only wired button closes it. It returns no result and
 * stores no state, so callers just show it.
 */
package com.jalvilia.mine.widget

import android.view.Gravity
import android.view.View

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.DialogPromptCardBinding

import kotlinx.android.synthetic.main.dialog_prompt_card.*

class PromptCardDialog : BaseDialogFragment<DialogPromptCardBinding>() {
    override fun getRootViewId(): Int = R.layout.dialog_prompt_card
    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    override fun initView() {
        promptCardSubmitTV.setOnClickListener(this)
    }

    override fun trySetupData() {

    }

    override fun onClickR(v: View) {
        if (v == promptCardSubmitTV)
            dismiss()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }
}
