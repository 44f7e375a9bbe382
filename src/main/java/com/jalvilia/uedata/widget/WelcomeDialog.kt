/*
 * Shows a centered welcome dialog whose text contains two bracketed agreement titles, each made
 * clickable so that it opens a web page through an IWeb service resolved by ARouter. trySetupData
 * builds the styled text: it finds each title by its bracket markers and attaches a ClickableSpan,
 * then lets the TextView deliver link taps. The two buttons report LEFT or RIGHT through the
 * callback installed by setCallback.
 */
package com.jalvilia.uedata.widget

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.meldaTec.common.tool.CALLBACK
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.widget.BaseDialogFragment

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogWelcomeBinding
import com.jalvilia.uedata.router.IWeb

class WelcomeDialog : BaseDialogFragment<DialogWelcomeBinding>() {

    companion object {
        /**
         * Distinct codes passed to the callback so that the receiver can tell which button was
         * tapped.
         */
        const val LEFT = 0X65
        const val RIGHT = 0X66
    }

    /**
     * Stays null until setCallback runs; taps before then report nothing, though submit still
     * dismisses.
     */
    private var callback: CALLBACK<Int>? = null

    override fun getRootViewId(): Int {
        return R.layout.dialog_welcome
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_Animation
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.welcomeSubmitTV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.welcomeCancelTV).setOnClickListener(this)
    }

    override fun trySetupData() {
        //内容设置
        val spannableStringBuilder = SpannableStringBuilder()
        val builder = spannableStringBuilder.append("欢迎使用城汇玩！城汇玩的产品及服务由示例运营团队为您提供。\n在您使用城汇玩之前，我们想向您说明城汇玩的《用户协议》及《隐私政策》内容，请您仔细阅读并作出适当的选择")
        // The span starts at the title's opening bracket. indexOf finds where the two-character
        // closing pair begins, and adding 2 makes the exclusive end cover both characters. The
        // last argument picks which page the span opens.
        initTextClick(builder, builder.indexOf("《用", 0, false), builder.indexOf("议》", 0, false) + 2, 1)
        initTextClick(builder, builder.indexOf("《隐", 0, false), builder.indexOf("策》", 0, false) + 2, 2)

        // The transparent highlight hides the pressed-link background, and LinkMovementMethod is
        // what routes taps on the text to the ClickableSpans.
        requireView().findViewById<TextView>(R.id.welcomeContentTV).highlightColor = Color.TRANSPARENT
        requireView().findViewById<TextView>(R.id.welcomeContentTV).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.welcomeContentTV).text = builder

        // Back presses and outside taps are disabled, so in this class only the submit button
        // closes the dialog.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
    }

    private fun initTextClick(spannableString: SpannableStringBuilder, start: Int, end: Int, index: Int) {
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                var url = ""
                var title = ""
                // Index 1 opens the user-agreement page and index 2 the privacy page. The route's
                // result is cast to IWeb with `as`, so a target of any other type throws.
                when (index) {
                    1 -> {
                        url = "https://agreements.example/htmlForApp/xieyi.html"
                        title = "用户协议"
                    }
                    2 -> {
                        url = "https://agreements.example/htmlForApp/yinsi.html"
                        title = "隐私政策"
                    }
                }
                (ARouter.getInstance().build("/app/web/WebActivity").navigation() as IWeb).nextWebActivity(
                    requireActivity(),
                    url,
                    title
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // Paints the span in the theme color; because super is not called, ClickableSpan's
                // default underline is not applied.
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorTheme)
                ds.isLinearText = true
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    override fun onClickR(v: View) {
        // Matches the clicked view against fresh lookups rather than ids. Submit reports LEFT and
        // closes; cancel reports RIGHT but leaves the dialog open.
        when (v) {
            view?.findViewById<TextView>(R.id.welcomeSubmitTV) -> {
                callback?.run(false, LEFT)
                dismiss()
            }
            view?.findViewById<TextView>(R.id.welcomeCancelTV) -> {
                callback?.run(false, RIGHT)
            }
        }
    }

    fun setCallback(callback: CALLBACKImpl<Int>) {
        this.callback = callback
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

}
