/*
 * Shows a bottom dialog for editing multiline text, with a live character counter. Its submit
 * button is enabled only while the length lies between minContentLength and maxContentLength
 * inclusive. Callers set the title, content, hint and limits before trySetupData, which copies
 * them into the views and caps input with a LengthFilter. Each edit updates contentText through
 * the TextWatcher and reruns initEditData, which refreshes the counter and the button. Submit
 * sends the field's current text through callback.run(false, text) and dismisses.
 */
package com.jalvilia.uedata.widget

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogEditMoreTextBinding

import kotlinx.android.synthetic.main.dialog_edit_more_text.*

/**
 * @Description: 编辑多行文本
 */
class EditMoreTextDialog : BaseDialogFragment<DialogEditMoreTextBinding>() {
    // 标题文案
    var titleText:String=""
    // 主体文案
    var contentText:String=""
    // 提示文案
    var contentHint:String=""
    // 可输入最小字数
    var minContentLength=10
    // 可输入最大字数
    var maxContentLength=300

    private lateinit var submitDNormal: Drawable // 提交按钮普通状态
    private lateinit var submitDHigh: Drawable // 提交按钮实心
    // 提交按钮状态切换标记
    private var isSubmitStatus=true
    // Paired with isSubmitStatus, this guards changeSubmitStatus so each branch applies its button
    // state only when its flag is true.
    private var isSubmitNotStatus=true
    // 输入的文案是否符合要求
    private var isContentNotEmpty=false
    private var callback: CALLBACKImpl<String>?=null

    override fun getRootViewId(): Int {
        return R.layout.dialog_edit_more_text
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_AFromBelowAnimation
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun trySetupData() {
        // 设置标题
        editMoreTextTitleTV.text=titleText
        // 加载文案
        editMoreTextET.setText(contentText)
        // 设置提示语
        if (!TextUtils.isEmpty(contentHint)) editMoreTextET.hint=contentHint
        // The filter is set after setText, so an initial contentText longer than maxContentLength
        // stays whole and just leaves submit disabled.
        editMoreTextET.filters= arrayOf<InputFilter>(
            InputFilter.LengthFilter(maxContentLength)
        )
        initEditData()
    }

    override fun initView() {
        // The `!!` throws if either resource cannot be loaded, and changeSubmitStatus relies on
        // both drawables being set here.
        submitDNormal=ContextCompat.getDrawable(requireContext(), R.drawable.shape_complaint_suggestions_btn)!!
        submitDHigh=ContextCompat.getDrawable(requireContext(), R.drawable.shape_corner_18_solid_theme)!!
        // 绑定点击事件
        editMoreTextSubmitBTN.setOnClickListener(this)
        editMoreTextCancelTV.setOnClickListener(this)
        // 绑定可变字符
        editMoreTextET.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Keeping contentText in sync here means initEditData always measures what the
                // user currently sees.
                contentText=editable.toString()
                initEditData()
            }
        })
    }

    /**
     * @Description: 刷新字数与提交状态
     */
    fun initEditData() {
        // Both flags are reset before every check, so changeSubmitStatus reapplies the enabled
        // state and background on every edit.
        isSubmitStatus = true
        isSubmitNotStatus = true
        // The synthetic view can be null before the layout exists; with max 300 and 12 characters
        // the counter reads "12/300".
        if (editMoreTextNumTV!=null) editMoreTextNumTV.text = "${contentText.length}/$maxContentLength"
        // With min 10 and max 300, a length of 9 gives false, while 10 or 300 give true.
        isContentNotEmpty = (minContentLength <= contentText.length)&& (contentText.length <= maxContentLength)
        changeSubmitStatus()
    }

    override fun onClickR(v: View) {
        when(v){
            editMoreTextSubmitBTN->{ // 提交修改
                // Sends the field's text directly; with no callback set, the dialog still closes.
                callback?.run(false,editMoreTextET.text.toString())
                dismiss()
            }
            editMoreTextCancelTV->{ // 取消修改
                dismiss()
            }
        }
    }

    /**
     * @Description: 更改按钮状态
     */
    private fun changeSubmitStatus() {
        // Returns early before the view exists, so an early initEditData leaves the button
        // untouched.
        if (editMoreTextSubmitBTN==null) return
        if (isContentNotEmpty) {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                editMoreTextSubmitBTN.isEnabled=true
                editMoreTextSubmitBTN.background=submitDHigh
            }
        } else {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true
                editMoreTextSubmitBTN.isEnabled=false
                editMoreTextSubmitBTN.background=submitDNormal
            }
        }
    }

    /**
     * @Description: 设置取消按钮的显隐
     */
    fun setCancelVisible(visible:Boolean){
        // Both updates are skipped when the views are null, and the choice is not stored for
        // later.
        val visibility = if (visible) View.VISIBLE else View.GONE
        if (editMoreTextLineView != null) {
            // Colors the divider ColorF7 while cancel is visible, and white when it is hidden.
            editMoreTextLineView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (visible) R.color.ColorF7 else R.color.ColorWhite
                )
            )
        }
        if (editMoreTextCancelTV != null) {
            editMoreTextCancelTV.visibility = visibility
        }
    }

    /**
     * @Description: 设置callback
     */
    fun setCallback(callback: CALLBACKImpl<String>){
        this.callback=callback
    }
}
