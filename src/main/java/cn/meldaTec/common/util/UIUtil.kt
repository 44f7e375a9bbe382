/*
 * Converts between dp, sp and px using display density, reports screen size in px or dp, measures
 * views and builds star-shaped paths. Most conversions round by adding 0.5 before truncating to
 * Int. One dp2px overload refills a shared DisplayMetrics from the Activity's display on each
 * call.
 */
package cn.meldaTec.common.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View

import cn.meldaTec.common.model.Screen

object UIUtil {
    /**
     * Overwritten by every dp2px(context, dipValue) call, so it holds only the latest display's
     * metrics.
     */
    private val dm = DisplayMetrics()
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dipToPx(context: Context, dipValue: Float): Int {
        // For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    fun dp2px(context: Context, dipValue: Float): Float {

        // Throws ClassCastException for any context that is not an Activity.
        val disp = (context as Activity).windowManager.defaultDisplay
        disp.getMetrics(dm)
        var density = dm.density
        // Screens exactly 480 px wide use a fixed density of 1.33.
        if (480 == dm.widthPixels) {
            density = 1.33f
        }
        // The Float keeps the added 0.5, and rounding happens only if the caller truncates.
        return dipValue * density + 0.5f
    }



    fun dp2px(dipValue:Float):Float{
        return dipValue*Resources.getSystem().displayMetrics.density+0.5f
    }

    fun dp2pxi(dipValue: Int): Int {
        return (dp2px(dipValue.toFloat())).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun pxToDip(context: Context, pxValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        // 28px at density 2.75 gives 10.18 + 0.5, truncated to 10.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */

    fun spToPx(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun size2sp(sp: Float, context: Context): Float {
        // Unlike spToPx, returns the exact Float without 0.5 rounding.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
    }

    fun spToDip(context: Context, spValue: Float): Int {
        val pxValue = spToPx(context, spValue)
        return pxToDip(context, pxValue)
    }


    // 获取屏幕px
    fun screenPx(context: Context): Screen {
        val displayMetrics = context.resources.displayMetrics
        return Screen(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    // 获取屏幕dip
    fun screenDip(context: Context): Screen {
        val displayMetrics = context.resources.displayMetrics
        return Screen(pxToDip(context, displayMetrics.widthPixels),
                pxToDip(context, displayMetrics.heightPixels))
    }

    /**
     * 以 UNSPECIFIED 模式测量 View 的尺寸
     *
     * @param v View
     */
    fun measureView(v: View?) {
        if (v == null) return

        // Zero-size UNSPECIFIED specs let the view report its own desired measured size.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }


    fun getRealSize(measureSpec: Int): Int {
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)
        when (mode) {
            // Only EXACTLY yields the spec size, and every other mode gives 0.
            View.MeasureSpec.AT_MOST, View.MeasureSpec.UNSPECIFIED -> return 0
            View.MeasureSpec.EXACTLY -> return size
        }
        return 0
    }

    /**
     * 构建星铺展开一层圆的path
     *
     * @param count  数量
     * @param radius 外圈半径
     * @param offset 内圈半径
     */
    fun nStarPath(path: Path, count: Int, radius: Float, offset: Float): Path {
        val out = radius
        val ign = offset
        //每个角的角度数
        val per = (360 / count).toFloat()

        val perDu20 = per / 2.0f / 2.0f
        // With count 5, per is 72, perDu20 is 18 and perLager is 360/4/2 - 9 + 18 = 54, so inner
        // vertices sit 54 degrees past each multiple of 72.
        val perLager = 360.0f / (count - 1.0f) / 2.0f - perDu20 / 2 + perDu20

        // The start angle equals the loop's first tip, so moveTo and the first lineTo coincide.
        val startDu = per * 0 + perDu20
        //初始点
        path.moveTo((out * Math.cos(rad(startDu).toDouble()) + out * Math.cos(rad(perDu20).toDouble())).toFloat(),
                (-out * Math.sin(rad(startDu).toDouble()) + out).toFloat())
        // Each pass adds an outer tip at radius out and an inner vertex at radius ign, shifting x
        // by out*cos(perDu20) and flipping y around out for screen coordinates.
        for (i in 0 until count) {
            var du = per * i
            du += perDu20
            path.lineTo((out * Math.cos(rad(du).toDouble()) + out * Math.cos(rad(perDu20).toDouble())).toFloat(),
                    (-out * Math.sin(rad(du).toDouble()) + out).toFloat())
            du = per * i
            du += perLager
            path.lineTo((ign * Math.cos(rad(du).toDouble()) + out * Math.cos(rad(perDu20).toDouble())).toFloat(),
                    (-ign * Math.sin(rad(du).toDouble()) + out).toFloat())
        }
        path.close()

        return path
    }

    /**
     * @param deg 角度值
     * @return 返回弧度制
     */
    fun rad(deg: Float): Float {
        return (deg * Math.PI / 180).toFloat()
    }


}
