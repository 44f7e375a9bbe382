/*
 * Bottom dialog offering copy, call, SMS and cancel for a tapped item, and reporting the choice to
 * an OnDismissListener. The BaseDialogFragment overrides supply the layout, bottom gravity and
 * animation style. initView routes all four buttons to onClickR, which maps each one to a type
 * code.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.meldaTec.lib.widget.BaseDialogFragment
import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogSelectTypeBinding

/**
 * 点击电话弹窗
 */
class SelectTypeDialog : BaseDialogFragment<DialogSelectTypeBinding>() {

    override fun getRootViewId(): Int = R.layout.dialog_select_type

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_AFromBelowAnimation
    }

    override fun initView() {
        view?.findViewById<TextView>(R.id.selectTypeCopyTV)!!.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.selectTypeCallTV)!!.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.selectTypeSMSTV)!!.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.selectTypeCancelTV)!!.setOnClickListener(this)
    }


    /**
     * Copy, call and SMS report types 0, 1 and 2 before dismissing; cancel dismisses without
     * notifying the listener, and an unmatched view does nothing.
     */
    override fun onClickR(v: View) {
        if (v == view?.findViewById<View>(R.id.selectTypeCopyTV)) {
            mListener?.onDismiss(0)
            dismiss()
        } else if (v == view?.findViewById<View>(R.id.selectTypeCallTV)) {
            mListener?.onDismiss(1)
            dismiss()
        } else if (v == view?.findViewById<View>(R.id.selectTypeSMSTV)) {
            mListener?.onDismiss(2)
            dismiss()
        } else if (v == view?.findViewById<View>(R.id.selectTypeCancelTV)) {
            dismiss()
        }
    }

    override fun trySetupData() {

    }

    /**
     * 监听
     */
    private var mListener: OnDismissListener? = null

    interface OnDismissListener {
        fun onDismiss(type: Int)
    }

    /**
     * Passing null clears the listener, so later taps only dismiss.
     */
    fun setOnListener(listener: OnDismissListener?) {
        mListener = listener
    }
}
