/*
 * Splits mColumnSpacing between columns as the grid decoration does, adds marginLeft to the first
 * column only and gives each item a fixed bottom margin, with half of it above the first row.
 */
package com.jalvilia.uedata.view.tools

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义底部的间距
 */
class MarginGridDecoration(private val mSpanCount: Int,
                           private val marginLeft: Int,
                           private val mColumnSpacing: Float,
                           private val mMarginBottom: Int = 0
                           ): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childPosition = parent.getChildAdapterPosition(view)
        val position = childPosition % mSpanCount
        // For span 2, spacing 20 and marginLeft 16, column 0 gets left 16 and right 10, and column
        // 1 gets left 10 and right 0.
        outRect.left = (position * mColumnSpacing / mSpanCount + if (position == 0) marginLeft else 0).toInt()
        outRect.right = (mColumnSpacing - (position + 1) * mColumnSpacing / mSpanCount).toInt()
        if (childPosition < mSpanCount) {
            outRect.top = mMarginBottom / 2
        }
        outRect.bottom = mMarginBottom
    }
}
