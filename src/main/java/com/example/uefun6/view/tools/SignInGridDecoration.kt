/*
 * Gives every cell of a GridLayoutManager grid the same width loss, so the gaps between columns
 * are even.
 */
package com.example.uefun6.view.tools

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [space] px between the cells of a GridLayoutManager (cells spanning several
 * columns included), with no gap on the outer edges.
 */
class SignInGridDecoration(private val space: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager as? GridLayoutManager ?: return
        val lp = view.layoutParams as GridLayoutManager.LayoutParams
        val count = lm.spanCount
        // With 3 columns and space 30, the columns get left/right offsets of 0/20, 10/10 and 20/0.
        // Each cell loses 20 and neighbours meet at 30.
        outRect.left = (lp.spanIndex * space / count).toInt()
        outRect.right = (space - (lp.spanIndex + lp.spanSize) * space / count).toInt()
        // Only rows after the first span group get a top gap.
        if (lm.spanSizeLookup.getSpanGroupIndex(parent.getChildAdapterPosition(view), count) > 0) outRect.top = space.toInt()
    }
}
