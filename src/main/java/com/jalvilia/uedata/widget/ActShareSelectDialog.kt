/*
 * Bottom-anchored dialog with two share choices and a cancel entry. All three views send their
 * clicks to this fragment. onClickR matches the clicked view against each looked-up view. The chat
 * icon reports 0 and the poster icon reports 1 through the stored callback, and both then dismiss.
 * Cancel only dismisses.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.meldaTec.common.tool.CALLBACK
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.widget.BaseDialogFragment
import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogActShareSelectBinding

class ActShareSelectDialog: BaseDialogFragment<DialogActShareSelectBinding>() {

    private var callback: CALLBACK<Int>? = null

    override fun trySetupData() {}

    override fun getRootViewId(): Int = R.layout.dialog_act_share_select

    override fun getWindowAnimation(): Int = R.style.Dialog_AFromBelowAnimation

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        // view!! requires the fragment's view to exist when initView runs.
        view!!.findViewById<ImageView>(R.id.actShareSelectChatIV).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.actShareSelectPosterIV).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.actShareSelectCancelTV).setOnClickListener (this)
    }

    override fun onClickR(v: View) {
        if (v == view?.findViewById<View>(R.id.actShareSelectChatIV)) {
            // The second argument tells the caller which choice was made. With no callback set,
            // the dialog just closes.
            callback?.run(false, 0)
            dismiss()
        } else if (v == view?.findViewById<View>(R.id.actShareSelectPosterIV)) {
            callback?.run(false, 1)
            dismiss()
        }  else if (v == view?.findViewById<View>(R.id.actShareSelectCancelTV)) {
            dismiss()
        }
    }

    /**
     * Both overloads write the same field, so whichever runs last wins. The CALLBACKImpl argument
     * is stored as a CALLBACK<Int>.
     */
    fun setCallback(callback: CALLBACKImpl<Int>) {
        this.callback = callback
    }

    fun setCallback(callback: CALLBACK<Int>) {
        this.callback = callback
    }
}
