/*
 * An outline provider that gives a view a rounded-rectangle outline with a fixed corner radius. It
 * reads the view's current width and height each time the outline is requested, so the outline
 * follows the view's size.
 */
package cn.meldaTec.lib.view.tools

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Outline of a view's bounds with corners of [radius] px. */
class RoundViewOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    constructor(radius: Int) : this(radius.toFloat())

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
