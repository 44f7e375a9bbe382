/*
 * Sets an activity's status bar to a colour darkened by a 0–255 amount, scaling each RGB channel
 * toward black.
 */
package cn.meldaTec.lib.util

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager
import androidx.annotation.ColorInt

object StatusBarUtil {
    /** Colours the status bar with [color] darkened by [statusBarAlpha] (0 keeps it, 255 is black). */
    fun setColor(activity: Activity, @ColorInt color: Int, statusBarAlpha: Int) {
        // The fraction of each channel that is kept. For statusBarAlpha 51 it is 1 − 0.2 = 0.8, so
        // a red channel of 200 becomes (160 + 0.5).toInt() = 160. Values outside 0–255 are clamped
        // first.
        val keep = 1 - statusBarAlpha.coerceIn(0, 255) / 255f
        fun ch(c: Int) = (c * keep + 0.5f).toInt()
        activity.window.apply {
            // statusBarColor is only applied while the window draws the system bar backgrounds and
            // the translucent-status flag is off, so both flags are set before the colour.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.rgb(ch(Color.red(color)), ch(Color.green(color)), ch(Color.blue(color)))
        }
    }
}
