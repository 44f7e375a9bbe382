/*
 * Item decoration for a RecyclerView grid that divides space among the columns. Adjacent cells'
 * facing insets always add up to space. With includeEdge, the outer left and right edges, the top
 * of the first row and every item's bottom also get space. Without it, only the gaps between cells
 * get space.
 */
package com.jalvilia.uedata.view.tools

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView网格等距分割线
 */
class GridItemDecoration(private val space: Float, private val includeEdge: Boolean = true ) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any layout manager other than GridLayoutManager makes this cast throw
        // ClassCastException.
        val layoutManager = parent.layoutManager as GridLayoutManager //这边注意使用的时候需要自定义添加LayoutManager
        val spanCount = layoutManager.spanCount; //获取有多少列
        val childPosition = parent.getChildLayoutPosition(view); //项目下标
        // The column comes from position modulo span count, which holds only while every item
        // spans a single column.
        val columnPosition = childPosition % spanCount

        // For space 30 and span 3, this gives column 0 left 30 and right 10, column 1 left 20 and
        // right 20, and column 2 left 10 and right 30.
        if (includeEdge) {
            // LEFT
            outRect.left = (space - columnPosition * space * 1f / spanCount).toInt()
            // RIGHT
            outRect.right = ((columnPosition + 1) * space * 1f / spanCount).toInt()
            if (childPosition < spanCount) {
                outRect.top = space.toInt();
            }
            outRect.bottom = space.toInt(); // item bottom
        } else {
            // LEFT
            outRect.left = (columnPosition * space * 1f / spanCount).toInt()
            // RIGHT
            outRect.right = (space - (columnPosition + 1) * space * 1f / spanCount).toInt()
            // For space 30 and span 3, this gives column 0 left 0 and right 20, and column 1 left
            // 10 and right 10. Only rows after the first get a top gap.
            if (childPosition >= spanCount) {
                outRect.top = space.toInt();
            }
        }
    }
}
