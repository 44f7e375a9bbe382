/*
 * Centred confirmation dialog with an optional title, an optional message and two buttons,
 * configured through public fields that must be set before the view is built. initView fills in
 * the texts, hides empty sections and pads the remaining one, and styles the buttons so that one
 * is outlined and one is filled. A button tap calls the stored callback with false and LEFT or
 * RIGHT, then dismisses.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.meldaTec.common.tool.CALLBACK
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.widget.BaseDialogFragment
import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogTipsSelectBinding

class TipsSelectDialog : BaseDialogFragment<DialogTipsSelectBinding>() {
    companion object {
        /**
         * Button codes handed to the callback as its second argument.
         */
        const val LEFT = 101
        const val RIGHT = 102
    }

    override fun getRootViewId(): Int = R.layout.dialog_tips_select
    var titleText = ""
    var contentText = ""
    var leftBtnText = ""
    var rightBtnText = ""
    /**
     * Values in dp, converted to pixels in initView: topBottomMargin pads the remaining text when
     * the title or content is empty, and leftMargin and rightMargin set the left button's start
     * margin and the right button's end margin.
     */
    var topBottomMargin = 20
    var leftMargin = 40
    var rightMargin = 40

    /**
     * 是否改变按钮背景
     */
    var isChangeDrawable = false
    /**
     * With isChangeDrawable false, the left button gets the stroke background and theme-coloured
     * text, and the right button gets the solid background and white text; true swaps the two.
     */
    private val strokeDrawable = R.drawable.shape_corner_4dp_stroke_1dp_theme
    private val solidDrawable = R.drawable.shape_corner_4dp_solid_theme
    private val colorWhite = R.color.ColorWhite
    private val colorTheme = R.color.colorTheme
    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_Animation
    }

    override fun initView() {
        val topBottomMarginPx = UIUtil.dp2pxi(topBottomMargin)
        // If both title and content are empty, both views end up gone.
        if (titleText.isNotEmpty()) {
            view?.findViewById<TextView>(R.id.tipsSelectTitleTV)!!.text = titleText
        } else {//没有标题,就重新计算上下padding
            view?.findViewById<TextView>(R.id.tipsSelectTitleTV)!!.visibility = View.GONE
            view?.findViewById<TextView>(R.id.tipsSelectPromptTV)!!
                .setPadding(0, topBottomMarginPx, 0, topBottomMarginPx)
        }
        if (contentText.isNotEmpty()) {
            view?.findViewById<TextView>(R.id.tipsSelectPromptTV)!!.text = contentText
        } else {
            view?.findViewById<TextView>(R.id.tipsSelectPromptTV)!!.visibility = View.GONE
            view?.findViewById<TextView>(R.id.tipsSelectTitleTV)!!
                .setPadding(0, topBottomMarginPx, 0, topBottomMarginPx)
        }
        //修改左按钮样式
        view?.findViewById<TextView>(R.id.tipsSelectLeftTV)!!.apply {
            text = leftBtnText
            val layoutParams = layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).marginStart = UIUtil.dp2pxi(leftMargin)
            background =
                ContextCompat.getDrawable(requireContext(), if (isChangeDrawable) solidDrawable else strokeDrawable)
            setTextColor(ContextCompat.getColor(requireContext(), if (isChangeDrawable) colorWhite else colorTheme))
        }
        //修改右按钮样式
        view?.findViewById<TextView>(R.id.tipsSelectRightTV)!!.apply {
            text = rightBtnText
            val layoutParams = layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = UIUtil.dp2pxi(rightMargin)
            background =
                ContextCompat.getDrawable(requireContext(), if (isChangeDrawable) strokeDrawable else solidDrawable)
            setTextColor(ContextCompat.getColor(requireContext(), if (isChangeDrawable) colorTheme else colorWhite))
        }
        view?.findViewById<TextView>(R.id.tipsSelectLeftTV)!!.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.tipsSelectRightTV)!!.setOnClickListener(this)
    }

    override fun trySetupData() {

    }

    override fun onClickR(v: View) {
        if (v == view?.findViewById<View>(R.id.tipsSelectLeftTV)) {
            // Both buttons pass false as the first argument; only the second argument tells them
            // apart.
            callback?.run(false, LEFT)
            dismiss()
        } else if (v == view?.findViewById<View>(R.id.tipsSelectRightTV)) {
            callback?.run(false, RIGHT)
            dismiss()
        }
    }

    private var callback: CALLBACK<Int>? = null

    /**
     * Accepts only a CALLBACKImpl but stores it as CALLBACK<Int>; without a callback, taps just
     * dismiss.
     */
    fun setCallback(callback: CALLBACKImpl<Int>) {
        this.callback = callback
    }

}
