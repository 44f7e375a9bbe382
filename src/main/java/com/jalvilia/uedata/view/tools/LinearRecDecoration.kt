package com.jalvilia.uedata.view.tools

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表的等距分割：相邻两项之间留 space；includeEdge 时首项之前、末项之后也留 space。
 * 方向跟随 LinearLayoutManager，横向列表留左右，纵向列表留上下。
 */
class LinearRecDecoration(private val space: Int, private val includeEdge: Boolean = false) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        val start = if (position == 0) (if (includeEdge) space else 0) else 0
        val end = if (position < last || includeEdge) space else 0
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.set(start, 0, end, 0) else outRect.set(0, start, 0, end)
    }
}
