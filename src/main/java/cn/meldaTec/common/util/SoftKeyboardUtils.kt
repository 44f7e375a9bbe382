package cn.meldaTec.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object SoftKeyboardUtils {
    private fun imm(activity: Activity) = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hideSoftKeyboard(activity: Activity?) {
        activity ?: return
        val token = (activity.currentFocus ?: activity.window.decorView).windowToken
        imm(activity).hideSoftInputFromWindow(token, 0)
    }

    /** True while the soft keyboard covers the lower part of the window (over a quarter of it). */
    fun isSoftShowing(activity: Activity?): Boolean {
        val root = activity?.window?.decorView?.rootView ?: return false
        val rect = Rect()
        root.getWindowVisibleDisplayFrame(rect)
        return root.height > 0 && root.height - rect.bottom > root.height / 4
    }

    /** Focuses [editText] and opens the keyboard for it after [delay] ms, once the window can take it. */
    fun showSoftInputFromWindow(activity: Activity?, editText: EditText?, delay: Long) {
        if (activity == null || editText == null) return
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.postDelayed({ imm(activity).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT) }, delay)
    }
}
