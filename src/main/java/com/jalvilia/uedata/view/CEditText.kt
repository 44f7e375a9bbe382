/*
 * Password field for a fixed-length numeric code. It forces numeric password input and caps the
 * length with a filter. A TextWatcher tells the single listener when the text reaches that length
 * and when it drops back below it.
 */
package com.jalvilia.uedata.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 支付密码输入框：只收数字，满 [LENGTH] 位时报告 onFinish，之后删改报告 undone
 */
class CEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var mListener: OnFinishListener? = null
    private var isFinished = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // isFinished makes undone fire once per drop: typing the sixth digit calls
                // onFinish, deleting one calls undone, deleting another calls nothing, and
                // retyping to six calls onFinish again.
                if (text.length == LENGTH) {
                    isFinished = true
                    mListener?.onFinish(text)
                } else if (isFinished) {
                    isFinished = false
                    mListener?.undone()
                }
            }
        })
    }

    fun setOnFinishListener(listener: OnFinishListener) {
        mListener = listener
    }

    interface OnFinishListener {
        fun onFinish(msg: String)
        fun undone()
    }

    companion object {
        const val LENGTH = 6
    }
}
