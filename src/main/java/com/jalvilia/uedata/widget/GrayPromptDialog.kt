/*
 * Shows a centered, non-cancelable gray message that closes itself after delayMillis, which
 * defaults to 2000 ms. At that point it calls the optional callback with -1 and dismisses. A
 * main-looper Handler carries the delayed action, and onDestroy clears it.
 */
package com.jalvilia.uedata.widget

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogGrayPromptBinding

/**
 * 灰色提示弹窗
 */
class GrayPromptDialog : BaseDialogFragment<DialogGrayPromptBinding>() {
    /**
     * Read once in initView, so it must be set before the view is built.
     */
    var text = ""
    var delayMillis = 2000L
    private var mCallback: CALLBACKImpl<Int>? = null
    private val mHandler = Handler(Looper.getMainLooper())

    override fun getRootViewId(): Int {
        return R.layout.dialog_gray_prompt
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_Animation
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.grayPromptTV).text = text
    }

    override fun trySetupData() {
        // The dialog cannot be dismissed by the back key or an outside touch, so the delayed
        // runnable is the only built-in way for it to close.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        mHandler.postDelayed({
            mCallback?.run(false, -1)
            dismiss()
        }, delayMillis)
    }

    override fun onDestroy() {
        // Drops the pending runnable so the callback and dismiss do not run after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun setCallback(callback: CALLBACKImpl<Int>) {
        this.mCallback = callback
    }
}
