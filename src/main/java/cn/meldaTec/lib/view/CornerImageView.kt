/*
 * An AppCompatImageView that passes its corner rounding to ViewStyleSetter.applyRoundCorner. It
 * accepts either a whole-pixel radius, widened to float, or a RoundViewOutlineProvider the caller
 * already built.
 */
package cn.meldaTec.lib.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.meldaTec.lib.view.tools.RoundViewOutlineProvider
import cn.meldaTec.lib.view.tools.ViewStyleSetter

/** An image view whose content is clipped to rounded corners. */
open class CornerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Rounds the corners with [radius] px. */
    fun setRoundCorner(radius: Int) = ViewStyleSetter.applyRoundCorner(this, radius.toFloat())

    /**
     * Takes a ready provider instead of a radius, so the provider's own outline rule is used as
     * given.
     */
    fun setRoundCorner(provider: RoundViewOutlineProvider) = ViewStyleSetter.applyRoundCorner(this, provider)
}
