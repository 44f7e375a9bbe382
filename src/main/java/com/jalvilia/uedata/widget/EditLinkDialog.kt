/*
 * Shows a centered dialog that asks for a hyperlink. On submit it reads the edit text. If the text
 * is empty, it shows a toast and stays open. Otherwise it passes the text to onEdit and dismisses.
 * Cancel closes the dialog without reporting anything. setIsVisibilityDeduction and setNumber only
 * store values in mIsDeduction and mNumber.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.View
import android.text.TextUtils

import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogEditLinkBinding

import kotlinx.android.synthetic.main.dialog_edit_link.*

/**
 *
 * @Description: 编辑超链接Dialog
 */
class EditLinkDialog : BaseDialogFragment<DialogEditLinkBinding>() {

    private var mListener: OnListener? = null

    // Defaults to true and changes only through setIsVisibilityDeduction.
    private var mIsDeduction = true
    // Stored as text, not as a parsed number, and set only through setNumber.
    private var mNumber = "0"

    override fun getRootViewId(): Int {
        return R.layout.dialog_edit_link
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_Animation
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun trySetupData() {
    }

    override fun initView() {
        EditLinkCancelTV.setOnClickListener(this)
        EditLinkSubmitTV.setOnClickListener(this)
    }

    override fun onClickR(v: View) {
        when (v.id) {
            R.id.EditLinkCancelTV -> {
                dismiss()
            }
            R.id.EditLinkSubmitTV -> {
                val editText = EditLinkEditText.text.toString()
                // Only zero-length text is rejected, so whitespace-only input such as " " still
                // reaches onEdit.
                if (TextUtils.isEmpty(editText)) {
                    ToastUtil.showToast(requireContext(), "请输入超链接")
                    return
                }
                // With no listener set, submit still dismisses and the entered link is dropped.
                mListener?.onEdit(editText)
                dismiss()
            }
        }
    }

    /**
     * @Description: 是否需要显示扣点描述
     */
    fun setIsVisibilityDeduction(isDeduction: Boolean) {
        mIsDeduction = isDeduction
    }

    /**
     * @Description: 设置数值
     */
    fun setNumber(num: String) {
        mNumber = num
    }

    fun setListener(listener: OnListener) {
        mListener = listener
    }


    interface OnListener {
        /**
         * The default empty body lets implementers skip overriding onEdit.
         */
        fun onEdit(text: String) {}
    }
}
