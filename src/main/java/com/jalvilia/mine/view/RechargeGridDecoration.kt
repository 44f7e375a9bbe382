/*
 * Splits the horizontal gap among grid cells so that every gap between columns equals space, and
 * puts space above every row except the first.
 */
package com.jalvilia.mine.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 充值金额网格间距：列间平分 space，行间隔 space，四周不留边
 */
class RechargeGridDecoration(private val space: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The cast requires the RecyclerView to use a GridLayoutManager.
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With spanCount 3 and space 30, the columns get left/right offsets of 0/20, 10/10 and
        // 20/0. Every cell gives up 20 in total, and each gap adds up to 30.
        outRect.left = (column * space / spanCount).toInt()
        outRect.right = (space - (column + 1) * space / spanCount).toInt()
        if (position >= spanCount) outRect.top = space.toInt()
    }
}
