/*
 * Adapts a lambda to ItemLongClickListener, returning the lambda's Boolean as the listener's
 * result.
 */
package cn.meldaTec.lib.adapter.listener

import android.view.View

class ItemLongClickListenerIMPL(private val impl: (View, Int) -> Boolean) : ItemLongClickListener{
    override fun onRecyclerItemLongClick(v: View, position: Int) = impl.invoke(v, position)
}
