/*
 * Base RecyclerView adapter for a list that has several header rows ahead of its items, with
 * subclasses creating and binding both kinds of holder. Creation goes through
 * onCreateHeaderViewHolder when viewType equals TYPE_HEAD and through onCreateItemViewHolder
 * otherwise, and any click listeners already stored are attached then. Binding asks
 * getItemViewType again and casts to HeaderHolder or ItemHolder. Because RecyclerView's default
 * getItemViewType returns 0, the value of TYPE_HEAD, a subclass must override it to produce item
 * rows.
 */
package cn.meldaTec.lib.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.lib.adapter.listener.ItemClickListener
import cn.meldaTec.lib.adapter.listener.ItemLongClickListener

abstract class MoreHeaderRecyclerAdapter<HeaderHolder : RecViewHolder<*>, ItemHolder : RecViewHolder<*>>(
    var context: Context
) : RecyclerView.Adapter<RecViewHolder<*>>() {
    private var mItemClickListener: ItemClickListener? = null
    private var mItemLongClickListener: ItemLongClickListener? = null
    abstract fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder
    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ItemHolder
    /**
     * The listeners are copied into each holder only here, so a listener set after holders exist
     * reaches only holders created later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecViewHolder<*> {
        var viewHolder: RecViewHolder<*>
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

    abstract fun onBindItemHolderViewHolder(holder: ItemHolder, position: Int)
    override fun onBindViewHolder(holder: RecViewHolder<*>, position: Int) {
        if (getItemViewType(position) == TYPE_HEAD) {
            // The cast relies on the same view type having produced a HeaderHolder in
            // onCreateViewHolder.
            onBindHeaderViewHolder(holder as HeaderHolder, position)
        } else {
            // Item binding receives the unadjusted adapter position, so subclasses subtract the
            // header count themselves; with 3 headers the first item is position 3.
            onBindItemHolderViewHolder(holder as ItemHolder, position)
        }
    }
    abstract fun getItemViewCount(): Int
    abstract fun getHeadViewCount(): Int
    /**
     * The JvmName renames keep these property getters from clashing on the JVM with the abstract
     * count functions of the same Java name.
     */
    val itemViewCount: Int @JvmName("itemViews") get() = getItemViewCount()
    val headViewCount: Int @JvmName("headViews") get() = getHeadViewCount()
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
