package cn.meldaTec.common.util

import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Circle geometry for a bar of [width] whose rounded end is cut by a horizontal line [offsetY]
 * below the top of the end circle.
 */
object MathUtils {
    /** Half the length of the chord the cut line makes across the circle. */
    fun getFrontier(width: Int, offsetY: Float): Float {
        val r = width / 2f
        val d = offsetY - r
        return sqrt((r * r - d * d).coerceAtLeast(0f))
    }

    /** Angle in degrees (0 = right, clockwise, as Canvas.drawArc) of the chord's right end. */
    fun getAngle(offsetY: Float, frontier: Float, width: Int): Double =
        Math.toDegrees(atan2((offsetY - width / 2f).toDouble(), frontier.toDouble()))
}
