/*
 * Centred confirmation dialog for cancelling. mIsDeduction picks one of two prompt wordings and
 * shows or hides the deduction notice. mNumber fills a text view. Both are read only in initView,
 * so their setters must run before the view is built. Submit calls the listener's onCancel and
 * dismisses, and the cancel button only dismisses.
 */
package com.jalvilia.uedata.widget

import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.meldaTec.lib.widget.BaseDialogFragment
import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogCancelActivityBinding

class CancelActivityDialog : BaseDialogFragment<DialogCancelActivityBinding>() {

    override fun trySetupData() {}

    private var mListener: OnListener? = null

    /**
     * When true, the prompt reads 取消活动 and the deduction line is shown. When false, it reads 取消报名
     * and the line is hidden.
     */
    private var mIsDeduction = true // 是否显示扣除汇玩指数提示

    /**
     * The string is shown as given; it defaults to "0" when setNumber is never called.
     */
    private var mNumber = "0"

    override fun getRootViewId(): Int = R.layout.dialog_cancel_activity

    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun initView() {
        view!!.findViewById<TextView>(R.id.cancelActivityCancelTV).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.cancelActivitySubmitTV).setOnClickListener(this)
        // The fromHtml overload that takes flags exists only from API 24. Older devices use the
        // single-argument form, and both render the coloured span.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view!!.findViewById<TextView>(R.id.cancelActivityDeductionTV).text = Html.fromHtml("取消后将影响您的信誉并扣除汇玩指数<font color='#5CA7E6'>50分</font>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            view!!.findViewById<TextView>(R.id.cancelActivityDeductionTV).text = Html.fromHtml("取消后将影响您的信誉并扣除汇玩指数<font color='#5CA7E6'>50分</font>")
        }
        view!!.findViewById<TextView>(R.id.cancelActivityPromptTV).text =
            "请确认是否【${if(mIsDeduction) "取消活动" else "取消报名"}】"
        view!!.findViewById<TextView>(R.id.cancelActivityDeductionTV).visibility = if(!mIsDeduction) View.GONE else View.VISIBLE
        view!!.findViewById<TextView>(R.id.cancelActivityNumTV2).text = mNumber
    }

    override fun onClickR(v: View) {
        // Clicks are matched by view id rather than by comparing view instances.
        when(v.id) {
            R.id.cancelActivityCancelTV -> dismiss()
            R.id.cancelActivitySubmitTV -> {
                mListener?.onCancel()
                dismiss()
            }
        }
    }

    fun setIsVisibilityDeduction(isDeduction: Boolean) {
        mIsDeduction = isDeduction
    }

    fun setNumber(num: String) {
        mNumber = num
    }

    fun setListener(listener: OnListener) {
        this.mListener = listener
    }

    interface OnListener {
        /**
         * The empty default body lets implementers omit onCancel, in which case submit only closes
         * the dialog.
         */
        fun onCancel() {}
    }

}
