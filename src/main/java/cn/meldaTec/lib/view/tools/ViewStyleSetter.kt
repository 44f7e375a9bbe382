/*
 * Rounds a view's corners by turning on outline clipping and installing an outline provider, built
 * from a radius or passed in ready-made; null views are ignored.
 */
package cn.meldaTec.lib.view.tools

import android.view.View

object ViewStyleSetter {
    fun applyRoundCorner(target: View?, radius: Float) {
        if (null == target) return
        target.clipToOutline = true
        target.outlineProvider = RoundViewOutlineProvider(radius)
    }

    fun applyRoundCorner(target: View?, roundView: RoundViewOutlineProvider) {
        if (null == target) return
        target.clipToOutline = true
        target.outlineProvider = roundView
    }
}
