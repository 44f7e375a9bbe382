/*
 * Base RecyclerView adapter that mixes header rows and item rows, leaving holder creation, binding
 * and both counts to subclasses. onCreateViewHolder picks the header or item factory by comparing
 * viewType with TYPE_HEAD, then attaches whichever click listeners are set at that moment.
 * onBindViewHolder checks getItemViewType for the position and casts the holder back to the
 * matching generic type. getItemViewType is not overridden here, and RecyclerView's default
 * returns 0, which equals TYPE_HEAD, so subclasses must override it for any row to count as an
 * item.
 */
package cn.meldaTec.lib.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.lib.adapter.listener.ItemClickListener
import cn.meldaTec.lib.adapter.listener.ItemLongClickListener

abstract class HeaderAndMoreItemRecAdapter<HeaderHolder : RecViewHolder<*>, ItemHolder : RecViewHolder<*>>(
    var context: Context
) : RecyclerView.Adapter<RecViewHolder<*>>() {
    private var mItemClickListener: ItemClickListener? = null
    private var mItemLongClickListener: ItemLongClickListener? = null
    abstract fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder
    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ItemHolder
    /**
     * Listeners are read only when a holder is created, so set them before the adapter is
     * attached; holders created earlier keep what they had.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecViewHolder<*> {
        var viewHolder:RecViewHolder<*>
        if (viewType == TYPE_HEAD) {
            viewHolder = onCreateHeaderViewHolder(parent, viewType)
            val itemClickListener = mItemClickListener
            if (itemClickListener != null) {
                viewHolder.setItemClickListener(itemClickListener)
            }
            val itemLongClickListener = mItemLongClickListener
            if (itemLongClickListener != null) {
                viewHolder.setItemLongClickListener(itemLongClickListener)
            }
        } else {
            viewHolder = onCreateItemViewHolder(parent, viewType)
            val itemClickListener = mItemClickListener
            if (itemClickListener != null) {
                viewHolder.setItemClickListener(itemClickListener)
            }
            val itemLongClickListener = mItemLongClickListener
            if (itemLongClickListener != null) {
                viewHolder.setItemLongClickListener(itemLongClickListener)
            }
        }
        return viewHolder
    }

    abstract fun onBindHeaderViewHolder(holder: HeaderHolder, position: Int)

    abstract fun onBindItemHolderViewHolder(holder: ItemHolder, position: Int, viewType: Int)
    override fun onBindViewHolder(holder: RecViewHolder<*>, position: Int) {
        if (getItemViewType(position) == TYPE_HEAD) {
            onBindHeaderViewHolder(holder as HeaderHolder, position)
        } else {
            // Position is the raw adapter position, not reduced by headViewCount; with two headers
            // the first item arrives as position 2.
            onBindItemHolderViewHolder(holder as ItemHolder, position, getItemViewType(position))
        }
    }
    abstract fun getItemViewCount(): Int
    abstract fun getHeadViewCount(): Int
    /**
     * JvmName avoids a JVM clash between these getters' default names and the abstract
     * getItemViewCount and getHeadViewCount.
     */
    val itemViewCount: Int @JvmName("itemViews") get() = getItemViewCount()
    val headViewCount: Int @JvmName("headViews") get() = getHeadViewCount()
    /**
     * Total rows are headers plus items; for example 2 headers and 5 items give 7.
     */
    override fun getItemCount(): Int {
        return itemViewCount + headViewCount
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        mItemClickListener = itemClickListener
    }

    fun setItemLongClickListener(itemLongClickListener: ItemLongClickListener) {
        mItemLongClickListener = itemLongClickListener
    }

    companion object {
        const val TYPE_HEAD = 0
        const val TYPE_ITEM = 1
    }

}
