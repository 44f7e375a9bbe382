/*
 * Shows a bottom sheet of gender choices and reports the chosen one as an Int through an optional
 * callback. Woman maps to 2, man to 1 and secret to 0. Cancel reports nothing. Every click that
 * reaches onClickR closes the sheet, whether or not a callback is set.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.View
import android.widget.TextView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogGenderSelectBinding

class GenderSelectDialog : BaseDialogFragment<DialogGenderSelectBinding>() {
    private var callback: CALLBACKImpl<Int>? = null

    override fun getRootViewId(): Int {
        return R.layout.dialog_gender_select
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_AFromBelowAnimation
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.genderSelectWomanTV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.genderSelectManTV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.genderSelectSecretTV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.genderSelectCancelTV).setOnClickListener(this)
    }

    /**
     * Left empty because the sheet has no data to bind; the choices are fixed in the layout.
     */
    override fun trySetupData() {
    }

    /**
     * Each clicked view is compared with the views found by ID. Only a click on one of the three
     * choices reaches the callback.
     */
    override fun onClickR(v: View) {
        if (v == requireView().findViewById<TextView>(R.id.genderSelectWomanTV)) {
            callback?.run(false, 2)
        } else if (v == requireView().findViewById<TextView>(R.id.genderSelectManTV)) {
            callback?.run(false, 1)
        } else if (v == requireView().findViewById<TextView>(R.id.genderSelectSecretTV)) {
            callback?.run(false, 0)
        } else if (v == requireView().findViewById<TextView>(R.id.genderSelectCancelTV)) {
        }
        // Runs for every branch, including cancel and a view that matches none of the branches.
        dismiss()
    }

    fun setCallback(callback: CALLBACKImpl<Int>) {
        this.callback = callback
    }

}
