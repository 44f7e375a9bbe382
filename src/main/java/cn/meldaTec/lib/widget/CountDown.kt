/*
 * Drives a resend label. While counting, it disables the TextView and shows the seconds left in
 * the normal colour; when done, it re-enables the label in the highlight colour. With a null
 * TextView, both callbacks do nothing.
 */
package cn.meldaTec.lib.widget

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView

class CountDown(
    millisInFuture: Long,
    countDownInterval: Long,
    private val mResultText: TextView?,
    private val highColor: Int = Color.parseColor("#2793F2"),
    private val normalColor: Int = Color.parseColor("#9C9C9C"),
) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        if (null != mResultText) {
            mResultText.isEnabled = false
            // Integer division truncates, so 59,800 ms shows as 59s.
            val result = String.format("(%ds)重新获取", millisUntilFinished / 1000)
            mResultText.text = result
            mResultText.setTextColor(normalColor)
        }
    }

    override fun onFinish() {
        if (null != mResultText) {
            mResultText.isEnabled = true
            mResultText.text = "重新获取"
            mResultText.setTextColor(highColor)
        }
    }
}
