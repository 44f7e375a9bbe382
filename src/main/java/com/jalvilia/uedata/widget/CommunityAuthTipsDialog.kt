/*
 * Centred dialog with an exit icon and a submit button, built from its own layout. It uses the
 * authTipsExitIV and authTipsSubmitBTN ids, so that layout must define views with those ids.
 * Submit sends (false, -1) through the callback and dismisses, and exit only dismisses.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.widget.BaseDialogFragment
import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogCommunityAuthTipsBinding

class CommunityAuthTipsDialog : BaseDialogFragment<DialogCommunityAuthTipsBinding>() {

    override fun trySetupData() {}

    private var mCallback: CALLBACKImpl<Int>? = null

    override fun getRootViewId(): Int = R.layout.dialog_community_auth_tips

    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun initView() {
        // view!! requires the fragment's view to exist when initView runs.
        view!!.findViewById<ImageView>(R.id.authTipsExitIV).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.authTipsSubmitBTN).setOnClickListener(this)
    }

    override fun onClickR(v: View) {
        // The clicked view is compared with freshly looked-up views; anything else is ignored.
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
     * Replaces any earlier callback. If none is ever set, submit just closes the dialog.
     */
    fun setCallback(callback: CALLBACKImpl<Int>) {
        this.mCallback = callback
    }


}
