/*
 * Image view for a poster template list item whose height is fixed from the screen width, while
 * its width still comes from the measure spec.
 */
package com.jalvilia.ueactivity.view

import android.content.Context
import android.util.AttributeSet

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.view.CornerImageView

import com.jalvilia.ueactivity.R

// 海报模版适配器项
class PosterTemplateItemImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : CornerImageView(context, attributeSet, defStyleAttr) {

    /**
     * Computed once at construction; e.g. a 1080 px screen with dp32 at 96 px gives (984 * 0.5598)
     * truncated = 550 px.
     */
    private var mHeight = ((BodeLib.SCREEN_WIDTH - resources.getDimension(R.dimen.dp32)) * 0.5598).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(UIUtil.getRealSize(widthMeasureSpec), mHeight)
    }
}
