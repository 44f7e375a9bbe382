/*
 * Centred dialog with an exit icon and a submit button. Submit sends (false, -1) through the
 * callback and dismisses, and exit only dismisses.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.widget.BaseDialogFragment
import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogAuthTipsBinding

class AuthTipsDialog: BaseDialogFragment<DialogAuthTipsBinding>() {

    override fun trySetupData() {}

    private var mCallback: CALLBACKImpl<Int>? = null

    override fun getRootViewId(): Int = R.layout.dialog_auth_tips

    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun initView() {
        view!!.findViewById<ImageView>(R.id.authTipsExitIV).setOnClickListener(this)

        view!!.findViewById<Button>(R.id.authTipsSubmitBTN).setOnClickListener(this)
    }

    override fun onClickR(v: View) {
        // The clicked view is compared with views looked up again on each click. A view that
        // matches neither branch is ignored.
        when(v) {
            view?.findViewById<ImageView>(R.id.authTipsExitIV) -> {
                dismiss()
            }
            view?.findViewById<Button>(R.id.authTipsSubmitBTN) -> {
                mCallback?.run(false, -1)
                dismiss()
            }
        }
    }

    /**
     * This is the only way to set the callback. Without it, submit just closes the dialog.
     */
    fun setCallback(callback: CALLBACKImpl<Int>) {
        this.mCallback = callback
    }


}
