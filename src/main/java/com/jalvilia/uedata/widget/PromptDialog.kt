/*
 * Shows a centered, non-cancelable prompt with an optional icon and text that closes itself after
 * dismissTime milliseconds. trySetupData binds the icon and text, then starts a java.util.Timer.
 * When the timer fires, it posts a dismiss and the listener's onDismiss to the main Handler.
 * onDestroy cancels the timer and clears pending posts so neither runs after teardown.
 */
package com.jalvilia.uedata.widget

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogPromptBinding

import java.util.Timer
import java.util.TimerTask

/**
 * 提示弹窗
 */
class PromptDialog : BaseDialogFragment<DialogPromptBinding>() {
    /**
     * -1 means no icon; otherwise it must be a drawable resource ID, which trySetupData loads
     * through ContextCompat.
     */
    var imgResId = -1
    var text = ""
    /**
     * Delay in milliseconds, converted to Long when the timer is scheduled; the default is 3000,
     * or 3 seconds.
     */
    var dismissTime = 3000
    private var mListener: OnDismissListener? = null
    private var mTimer: Timer? = null
    private val mHandler = Handler(Looper.getMainLooper())

    override fun getRootViewId(): Int {
        return R.layout.dialog_prompt
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_Animation
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun trySetupData() {
        if (imgResId != -1) {
            requireView().findViewById<ImageView>(R.id.promptIconIV).setImageDrawable(ContextCompat.getDrawable(requireContext(), imgResId))
        }
        // Empty text leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(text)) {
            requireView().findViewById<TextView>(R.id.promptContentTV).text = text
        }
        initTimer()
        // Because back and outside touches are disabled, the timer is the only built-in way for
        // the prompt to close.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
    }

    private fun initTimer() {
        // The TimerTask runs on the Timer's own background thread, not the main thread; dismiss
        // and onDismiss are posted from there to the main thread.
        Timer().also { mTimer = it }.schedule(object : TimerTask() {
            override fun run() {
                mHandler.post {
                    // The dialog is dismissed before the listener is told.
                    dismiss()
                    mListener?.onDismiss()
                }
            }
        }, dismissTime.toLong())
    }

    override fun onDestroy() {
        // Cancelling stops a task that has not yet fired, and clearing the handler drops a post
        // that was already queued.
        mTimer?.cancel()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun setOnListener(listener: OnDismissListener?) {
        this.mListener = listener
    }

    interface OnDismissListener {
        fun onDismiss()
    }

}
