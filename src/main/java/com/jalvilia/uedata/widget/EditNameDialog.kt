/*
 * Shows a bottom-anchored sheet for editing a name, with a title, a length-limited text field, a
 * hint and submit and cancel controls. Callers set titleText, contentText and maxContentLength,
 * which trySetupData copies into the views. Each text change flows through the watcher into
 * contentText and then into initEditData and changeSubmitStatus. These enable the submit button
 * and swap its background depending on whether the text is empty. Submit hands the field's text to
 * the registered callback and closes the sheet.
 */
package com.jalvilia.uedata.widget

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogEditNameBinding

/**
 * 修改昵称弹窗
 */
class EditNameDialog : BaseDialogFragment<DialogEditNameBinding>() {
    /**
     * Written into the title view by trySetupData, so it must be set before that runs.
     */
    var titleText = ""
    /**
     * Seeds the field in trySetupData and afterwards mirrors the field on every edit, because the
     * watcher overwrites it.
     */
    var contentText = ""
    /**
     * Used both for the hint text and for the input length filter; with the default 15 the hint
     * reads "1-15个字符，支持中英文、数字".
     */
    var maxContentLength = 15
    /**
     * Loaded in initView and applied by changeSubmitStatus to the disabled button; the high
     * variant is applied to the enabled one.
     */
    private lateinit var submitDNormal: Drawable
    private lateinit var submitDHigh: Drawable
    /**
     * Guard flags read by changeSubmitStatus: a branch only touches the button while its flag is
     * true, and then clears it and re-arms the opposite flag.
     */
    private var isSubmitStatus = true
    private var isSubmitNotStatus = true
    private var isContentNotEmpty = false
    private var callback: CALLBACKImpl<String>? = null

    override fun getRootViewId(): Int {
        return R.layout.dialog_edit_name
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_AFromBelowAnimation
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {
        submitDNormal = ContextCompat.getDrawable(requireContext(), R.drawable.shape_complaint_suggestions_btn)!!
        submitDHigh = ContextCompat.getDrawable(requireContext(), R.drawable.shape_corner_18_solid_theme)!!
        requireView().findViewById<Button>(R.id.editNameSubmitBTN).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.editNameCancelTV).setOnClickListener(this)
        // The watcher keeps contentText and the button state in step with every edit, including
        // the setText call in trySetupData.
        requireView().findViewById<TextView>(R.id.editNameET).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                contentText = s.toString()
                initEditData()
            }
        })
    }

    override fun trySetupData() {
        requireView().findViewById<TextView>(R.id.editNameTitleTV).text = titleText
        requireView().findViewById<EditText>(R.id.editNameET).setText(contentText)
        requireView().findViewById<TextView>(R.id.editNameTipsTV).text = "1-" + maxContentLength + "个字符，支持中英文、数字"
        // The filter is installed after setText, so it limits later edits to maxContentLength
        // characters.
        requireView().findViewById<EditText>(R.id.editNameET).filters = arrayOf(InputFilter.LengthFilter(maxContentLength))
        initEditData()
    }

    /**
     * Resetting both guard flags to true makes the following changeSubmitStatus call apply the
     * button state even when the emptiness has not changed.
     */
    fun initEditData() {
        isSubmitStatus = true
        isSubmitNotStatus = true
        isContentNotEmpty = !TextUtils.isEmpty(contentText)
        changeSubmitStatus()
    }

    override fun onClickR(v: View) {
        if (v == requireView().findViewById<Button>(R.id.editNameSubmitBTN)) {
            // Sends the EditText's current text rather than contentText; the two hold the same
            // value as long as the watcher is attached.
            callback?.run(false, requireView().findViewById<EditText>(R.id.editNameET).text.toString())
            dismiss()
        } else if (v == requireView().findViewById<TextView>(R.id.editNameCancelTV)) {
            dismiss()
        }
    }

    /**
     * Returns early when the view or button is not there yet, so calling this before the layout
     * exists does nothing. For example, deleting the last character gives an empty contentText,
     * which disables the button and sets the normal background.
     */
    private fun changeSubmitStatus() {
        if (view?.findViewById<Button>(R.id.editNameSubmitBTN) == null) {
            return
        }
        if (isContentNotEmpty) {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                requireView().findViewById<Button>(R.id.editNameSubmitBTN).isEnabled = true
                requireView().findViewById<Button>(R.id.editNameSubmitBTN).background = submitDHigh
            }
        } else {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true
                requireView().findViewById<Button>(R.id.editNameSubmitBTN).isEnabled = false
                requireView().findViewById<Button>(R.id.editNameSubmitBTN).background = submitDNormal
            }
        }
    }

    /**
     * Only affects views that already exist, and nothing is stored, so a call made before the view
     * is created has no effect. Passing true shows cancel and tints the line ColorF7; passing
     * false hides cancel with GONE and turns the line white.
     */
    fun setCancelVisible(visible: Boolean) {
        val i = if(visible) View.VISIBLE else View.GONE
        if (view?.findViewById<View>(R.id.editNameLineView) != null) {
            requireView().findViewById<View>(R.id.editNameLineView).setBackgroundColor(ContextCompat.getColor(requireContext(), if(visible) R.color.ColorF7 else R.color.ColorWhite))
        }
        if (view?.findViewById<TextView>(R.id.editNameCancelTV) != null) {
            requireView().findViewById<TextView>(R.id.editNameCancelTV).visibility = i
        }
    }

    fun setCallback(callback: CALLBACKImpl<String>) {
        this.callback = callback
    }

}
