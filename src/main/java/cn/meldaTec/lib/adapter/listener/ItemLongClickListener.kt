/*
 * Contract for a long-press callback on a list item, returning a Boolean.
 */
package cn.meldaTec.lib.adapter.listener

import android.view.View

interface ItemLongClickListener {
    fun onRecyclerItemLongClick(v: View, position: Int): Boolean
}
