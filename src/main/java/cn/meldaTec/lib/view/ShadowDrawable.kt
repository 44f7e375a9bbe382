/*
 * A Drawable that paints a rounded rectangle in one colour over a blurred shadow. It is built only
 * through the companion, which also makes it the view's background and switches the view to
 * software rendering. setBounds moves the shape rectangle in by the shadow radius and against the
 * shadow offset, so the offset shadow is centred inside the bounds. draw then paints the shadow
 * first and the solid shape over it.
 */
package cn.meldaTec.lib.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat

/**
 * A rounded rectangle of one colour with a blurred shadow around it, inset by the shadow radius
 * so the shadow stays inside the view's bounds.
 */
class ShadowDrawable private constructor(
    bgColor: Int, private val shapeRadius: Int, shadowColor: Int,
    private val shadowRadius: Int, private val offsetX: Int, private val offsetY: Int
) : Drawable() {
    /**
     * The fill is transparent, so only the shadow layer shows. DST_ATOP limits what this paint
     * adds where nothing has been drawn yet.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        setShadowLayer(shadowRadius.toFloat(), offsetX.toFloat(), offsetY.toFloat(), shadowColor)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bgColor }
    private val rect = RectF()

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Example: bounds 0,0,100,100 with shadowRadius 10, offsetX 0 and offsetY 4 give a shape
        // of 10,6,90,86. The shadow is drawn 4 px lower, at 10,10,90,90, so a 10 px blur fits the
        // bounds on every side.
        rect.set(
            (left + shadowRadius - offsetX).toFloat(), (top + shadowRadius - offsetY).toFloat(),
            (right - shadowRadius - offsetX).toFloat(), (bottom - shadowRadius - offsetY).toFloat()
        )
    }

    override fun draw(canvas: Canvas) {
        val r = shapeRadius.toFloat()
        // Order matters: the shadow goes down first and the background paint then covers its
        // centre, so the blur shows only around the edges.
        canvas.drawRoundRect(rect, r, r, shadowPaint)
        canvas.drawRoundRect(rect, r, r, bgPaint)
    }

    /**
     * Alpha and the colour filter are applied to the shadow paint alone. The shape keeps bgColor
     * as given.
     */
    override fun setAlpha(alpha: Int) {
        shadowPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shadowPaint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because the corners and the blurred margin leave partly transparent
     * pixels.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /** White shape with the given shadow as [view]'s background. */
        fun setShadowDrawable(view: View, shapeRadius: Int, shadowColor: Int, shadowRadius: Int, offsetX: Int, offsetY: Int) =
            setShadowDrawable(view, Color.WHITE, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY)

        fun setShadowDrawable(view: View, bgColor: Int, shapeRadius: Int, shadowColor: Int, shadowRadius: Int, offsetX: Int, offsetY: Int) {
            // setShadowLayer on a shape is not drawn by hardware acceleration on every API level.
            // A software layer makes the shadow appear, at the cost of software drawing for this
            // whole view.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            ViewCompat.setBackground(view, ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY))
        }
    }
}
