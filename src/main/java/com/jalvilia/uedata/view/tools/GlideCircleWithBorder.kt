/*
 * Glide bitmap transformation that cuts the incoming image to a centred square, paints it as a
 * filled circle and, when a border was configured, strokes a ring over its edge. Only the
 * three-argument constructor sets the border paint and width. With the one-argument constructor
 * the paint stays null, the width stays zero and no ring is drawn. transform ignores the requested
 * output size and hands the work to circleCrop.
 */
package com.jalvilia.uedata.view.tools

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide 图片变圆形并带有边框
 */
class GlideCircleWithBorder(context: Context) : BitmapTransformation() {

    private var mBorderPaint: Paint? = null
    private var mBorderWidth: Float = 0.toFloat()

    constructor(context: Context, borderWidth: Int, borderColor: Int) : this(context) {
        // The border width is taken in dp and turned into pixels with the system display density,
        // so 2 dp at density 3 gives a 6 px stroke.
        mBorderWidth = Resources.getSystem().displayMetrics.density * borderWidth
        mBorderPaint = Paint()
        mBorderPaint!!.isDither = true
        mBorderPaint!!.isAntiAlias = true
        mBorderPaint!!.color = borderColor
        mBorderPaint!!.style = Paint.Style.STROKE
        mBorderPaint!!.strokeWidth = mBorderWidth
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // circleCrop returns null only for a null source, and toTransform is non-null here.
        return circleCrop(pool, toTransform)!!
    }

    private fun circleCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null

        // The square's side is the shorter source edge minus half the border width, truncated. A
        // 300x200 source with a 6 px border gives 197.
        val size = (Math.min(source.width, source.height) - mBorderWidth / 2).toInt()
        // x and y centre the square in the source; in the 300x200 example x is 51 and y is 1.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val squared = Bitmap.createBitmap(source, x, y, size, size)

        // A pooled bitmap of the same size and config is reused when the pool has one; otherwise a
        // new one is allocated.
        var result: Bitmap? = pool.get(size, size, Bitmap.Config.ARGB_8888)
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(result!!)
        val paint = Paint()
        // The shader maps the square bitmap from the canvas origin, so a circle of radius size/2
        // centred at (r, r) shows exactly its pixels.
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)

        // 绘制边框
        mBorderPaint?.let {
            // A stroke is centred on its path, so the radius is pulled in by half the width to
            // keep the whole ring inside the bitmap.
            canvas.drawCircle(r, r, r - mBorderWidth / 2, it)
        }

        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}
}
