/*
 * Draws a progress bar that fills upward from the bottom over a rounded background track.
 * onMeasure stores the measured size and the track rectangle, and onDraw reads them along with
 * progress and max, so drawing relies on a measure pass having run first. A fill shorter than the
 * bar's width is drawn as a pair of arcs rather than a rounded rectangle.
 */
package cn.meldaTec.lib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar
import cn.meldaTec.common.util.MathUtils
import cn.meldaTec.common.util.UIUtil
import kotlin.math.roundToInt

class VerticalProgressBar : ProgressBar {
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgRect = RectF()
    private val mRect = RectF()
    private val circleRect = RectF()
    /**
     * Measured size in pixels, set in onMeasure and read by onDraw; both stay 0 until the first
     * measure.
     */
    private var mWidth: Int = 0
    private var mHeight: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0) {}

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        // Track and fill colours are fixed here as ARGB values, and nothing in this class changes
        // them later.
        bgPaint.color = 0xffeaf2fa.toInt()
        bgPaint.style = Paint.Style.FILL
        mPaint.color = 0xff0e9cfe.toInt()
        mPaint.style = Paint.Style.FILL
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = UIUtil.getRealSize(widthMeasureSpec)
        mHeight = UIUtil.getRealSize(heightMeasureSpec)

        bgRect.top = 0f
        bgRect.bottom = mHeight.toFloat()
        bgRect.left = 0f
        bgRect.right = mWidth.toFloat()
        circleRect.top = (mHeight - mWidth).toFloat()
        circleRect.bottom = mHeight.toFloat()
        circleRect.left = 0f
        circleRect.right = mWidth.toFloat()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // Top edge of the fill, measured from the top of the view: with progress 30, max 100 and
        // mHeight 200, the fill is 60 tall and y is 140.
        val y = (mHeight - (progress.toFloat() / max * mHeight).toInt()).toFloat()
        val radius = mWidth / 2.0f
        // True when the fill is shorter than the bar is wide; with mWidth 20 and a fill 10 tall
        // this holds, and offsetY below is 10.
        val arc = mWidth > (mHeight - y)
        mRect.top = y
        mRect.bottom = mHeight.toFloat()
        mRect.left = 0f
        mRect.right = mWidth.toFloat()
        canvas.drawRoundRect(bgRect, radius, radius, bgPaint)

        // A zero-height fill draws nothing besides the track.
        if (arc && mHeight - y > 0) {
            val offsetY = mWidth - (mHeight - y)
            val from = MathUtils.getFrontier(mWidth, offsetY)

            //为了减少误差直接四舍五入
            val dStartAngle = MathUtils.getAngle(offsetY, from, mWidth)
            val startAngle = dStartAngle.roundToInt().toFloat()
            // The sweep is symmetric around 90 degrees, so a startAngle of 30 gives a 120-degree
            // sweep.
            val sweepAngle = 180 - 2 * startAngle
            canvas.drawArc(mRect, startAngle, sweepAngle, false, mPaint)
            canvas.save()
            // The second arc is turned by 180 degrees and drawn offsetY plus half a pixel lower;
            // save and restore keep that shift out of later drawing.
            canvas.translate(0f, offsetY + 0.5f)
            canvas.drawArc(mRect, startAngle + 180, sweepAngle, false, mPaint)
            canvas.restore()
        } else if (mHeight - y > 0) {
            canvas.drawRoundRect(mRect, mWidth.toFloat(), mWidth.toFloat(), mPaint)
        }
    }
}
