/*
 * An indeterminate spinner view that draws a 100° round-capped arc and advances it on every frame
 * while it is shown. onSizeChanged fits a square inside the padding, shrunk by the stroke width,
 * and onDraw turns elapsed time into rotation. lastTime links successive frames: 0 marks the next
 * frame as a fresh start, so time spent hidden does not turn into a jump.
 */
package cn.meldaTec.lib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import cn.meldaTec.common.util.UIUtil

/** An indeterminate spinner: an arc of [barColor] turning once every 1.5 s while on screen. */
class ProgressWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = UIUtil.dp2px(3f)
        color = 0xFF5588FF.toInt()
    }
    private val rect = RectF()
    private var angle = 0f
    private var lastTime = 0L

    var barColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without size limits the view asks for 40 dp square.
        val size = UIUtil.dp2pxi(40)
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val half = paint.strokeWidth / 2
        // The stroke is centred on the arc path, so the circle is shrunk by one stroke width to
        // keep it inside the content area. Example: 120 × 120 px with no padding and a 9 px stroke
        // gives d = 111 and l = t = 4.5.
        val d = minOf(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom) - 2 * half
        val l = paddingLeft + (w - paddingLeft - paddingRight - d) / 2
        val t = paddingTop + (h - paddingTop - paddingBottom - d) / 2
        rect.set(l, t, l + d, t + d)
    }

    override fun onDraw(canvas: Canvas) {
        val now = SystemClock.uptimeMillis()
        // 0.24° per millisecond is one full turn every 1500 ms. It is skipped on the first frame
        // after a reset, when there is no previous time to measure from.
        if (lastTime != 0L) angle = (angle + (now - lastTime) * 0.24f) % 360f
        lastTime = now
        // Subtracting 90° makes angle 0 point straight up, since drawArc starts at 3 o'clock.
        canvas.drawArc(rect, angle - 90f, 100f, false, paint)
        // Frames are requested only while the view is visible on screen. When hidden, the clock is
        // reset so the arc resumes from where it stopped.
        if (isShown) postInvalidateOnAnimation() else lastTime = 0L
    }
}
