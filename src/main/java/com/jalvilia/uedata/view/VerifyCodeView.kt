package com.jalvilia.uedata.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvilia.common.R

/**
 * 验证码输入：一排 [COUNT] 个格子，上面盖一层透明输入框接收数字。
 * 填满时回调 inputComplete，填满后再删改回调 invalidContent。
 */
class VerifyCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val boxes = ArrayList<TextView>()
    private val editText = EditText(context)
    private var mListener: InputCompleteListener? = null

    init {
        val row = LinearLayout(context)
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, resources.displayMetrics).toInt()
        repeat(COUNT) {
            val box = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setTextColor(ContextCompat.getColor(context, R.color.color29))
                setBackgroundColor(ContextCompat.getColor(context, R.color.ColorF7))
            }
            boxes.add(box)
            row.addView(box, LinearLayout.LayoutParams(0, size, 1f).apply { marginStart = if (it == 0) 0 else size / 4 })
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, size))
        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(COUNT))
            setTextColor(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
            isCursorVisible = false
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: ""
                    boxes.forEachIndexed { i, box -> box.text = if (i < text.length) text[i].toString() else "" }
                    if (text.length == COUNT) mListener?.inputComplete() else mListener?.invalidContent()
                }
            })
        }
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, size))
    }

    fun getEditContent(): String = editText.text.toString()

    fun setInputCompleteListener(listener: InputCompleteListener) {
        mListener = listener
    }

    interface InputCompleteListener {
        fun inputComplete()
        fun invalidContent()
    }

    companion object {
        const val COUNT = 6
    }
}
