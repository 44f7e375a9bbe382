/*
 * Contract for a callback fired when a list item at a position is clicked.
 */
package cn.meldaTec.lib.adapter.listener

import android.view.View

interface ItemClickListener {
    fun onRecyclerItemClick(v: View, position: Int)
}
