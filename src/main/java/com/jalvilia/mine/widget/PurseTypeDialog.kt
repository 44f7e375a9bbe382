/*
 * Slides up a bottom dialog where the user picks an option from a radio group. On submit it
 * reports the chosen index through OnListener.onSuccess. The cancel icon reports onClose. Either
 * way the dialog then dismisses.
 */
package com.jalvilia.mine.widget

import android.view.Gravity
import android.view.View
import android.widget.RadioButton

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.DialogPurseTypeBinding

import kotlinx.android.synthetic.main.dialog_purse_type.*

class PurseTypeDialog : BaseDialogFragment<DialogPurseTypeBinding>() {
    override fun getRootViewId(): Int = R.layout.dialog_purse_type
    override fun getWindowAnimation(): Int = R.style.Dialog_AFromBelowAnimation

    private var mListener: OnListener? = null
    override fun initView() {
        purseTypeCancelIV.setOnClickListener(this)
        purseTypeSubmitBTN.setOnClickListener(this)
    }

    override fun onClickR(v: View) {
        if (v == purseTypeCancelIV) {
            mListener?.onClose()
        } else if (v == purseTypeSubmitBTN) {
            //支付方式
            var payIndex = 0
            // Checks only the first three children and takes the first one that is checked. If
            // none is checked, payIndex stays 0, so onSuccess(0) is sent. Each of those children
            // must be a RadioButton, or the cast fails.
            for (i in 0..2) {
                if ((purseTypeSelectRG.getChildAt(i) as RadioButton).isChecked) {
                    payIndex = i
                    break
                }
            }
            mListener?.onSuccess(payIndex)
        }
        // Runs for any click, after the listener has been notified.
        dismiss()
    }

    fun setListener(listener: OnListener) {
        this.mListener = listener
    }

    override fun trySetupData() {

    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }


    interface OnListener {
        fun onClose()

        /**
         * @param num index of the checked option in the radio group
         */
        fun onSuccess(num: Int)
    }
}
