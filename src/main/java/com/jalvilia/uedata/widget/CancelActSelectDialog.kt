/*
 * Bottom-anchored dialog offering a chat entry, a cancel action and a dismiss entry. The public
 * properties text and isVisibleGroup are read only in initView, so they must be set before the
 * view is built. Changes made afterwards do not reach the shown views. Chat and cancel each notify
 * the listener and then dismiss, while dismiss only closes.
 */
package com.jalvilia.uedata.widget

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.meldaTec.lib.widget.BaseDialogFragment
import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogCancelActSelectBinding

class CancelActSelectDialog : BaseDialogFragment<DialogCancelActSelectBinding>() {
    override fun trySetupData() {}

    private var mListener: OnListener? = null

    /**
     * An empty value keeps the label the layout already gives the cancel entry.
     */
    var text = ""

    /**
     * When false, the chat entry and its divider line are both removed with GONE, so they leave no
     * empty space.
     */
    var isVisibleGroup = true

    override fun getRootViewId(): Int = R.layout.dialog_cancel_act_select

    override fun getWindowAnimation(): Int = R.style.Dialog_AFromBelowAnimation

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        view!!.findViewById<TextView>(R.id.cancelActivityChatTV).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.cancelActivityCancelTV).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.cancelActivityDismissTV).setOnClickListener(this)
        if (!TextUtils.isEmpty(text)) {
            view!!.findViewById<TextView>(R.id.cancelActivityCancelTV).text = text
        }
        view!!.findViewById<TextView>(R.id.cancelActivityChatTV).visibility =
            if (isVisibleGroup) View.VISIBLE
            else View.GONE
        view!!.findViewById<View>(R.id.cancelActLineView).visibility =
            if (!isVisibleGroup) View.GONE else View.VISIBLE
    }

    override fun onClickR(v: View) {
        when (v) {
            // With a null listener, both the chat and the cancel entries simply close the dialog.
            view?.findViewById<TextView>(R.id.cancelActivityChatTV) -> {
                mListener?.onChat()
                dismiss()
            }
            view?.findViewById<TextView>(R.id.cancelActivityCancelTV) -> {
                mListener?.onClick()
                dismiss()
            }
            view?.findViewById<TextView>(R.id.cancelActivityDismissTV) -> {
                dismiss()
            }
        }
    }

    fun setOnListener(listener: OnListener?) {
        this.mListener = listener
    }

    /**
     * Implementers must supply both methods: onChat for the chat entry and onClick for the cancel
     * entry.
     */
    interface OnListener {
        fun onChat()

        fun onClick()
    }
}
