/*
 * Adapts a Kotlin lambda to ItemClickListener, passing view and position straight through.
 */
package cn.meldaTec.lib.adapter.listener

import android.view.View

class ItemClickListenerIMPL(private val impl: (View, Int)-> Unit) : ItemClickListener{
    override fun onRecyclerItemClick(v: View, position: Int) {
        impl.invoke(v, position)
    }
}
