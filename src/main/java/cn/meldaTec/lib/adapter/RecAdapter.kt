/*
 * Adapts a mutable list of items to a RecyclerView whose rows all use one layout resource, with a
 * subclass supplying newHolder to build holders and a typed onBindViewHolder to fill them.
 * onCreateViewHolder inflates the layout, asks newHolder for a holder and hands it the click and
 * long click listeners set at that moment, so listeners should be set before rows are created.
 * onBindViewHolder passes the holder, cast to H, with the item at that position. The data methods
 * first replace a null list with an empty ArrayList and never notify the RecyclerView, so callers
 * must call the notify methods themselves.
 */
package cn.meldaTec.lib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.lib.adapter.listener.ItemClickListener
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.adapter.listener.ItemLongClickListener
import cn.meldaTec.lib.adapter.listener.ItemLongClickListenerIMPL

abstract class RecAdapter<H : RecViewHolder<*>, D>(
    protected var context: Context,
    private var mItemLayout: Int
) :
    RecyclerView.Adapter<RecViewHolder<*>>() {
    var data: MutableList<D>? = ArrayList()
    @JvmName("dataGet") fun getData(): MutableList<D>? = data
    private var mItemClickListener: ItemClickListener? = null
    private var mItemLongClickListener: ItemLongClickListener? = null

    var inflater: LayoutInflater = LayoutInflater.from(context)
        protected set

    protected val count: Int
        get() = data!!.size

    fun getInfo(): List<D> {
        if (data == null) {
            data = ArrayList()
        }
        return data!!
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it reach the adapter;
     * null becomes an empty list.
     */
    fun setData(data: ArrayList<D>?) {
        if (data == null) {
            this.data = ArrayList()
        } else {
            this.data = data
        }
    }

    fun addData(item: D) {
        if (data == null) {
            data = ArrayList()
        }
        data!!.add(item)
    }

    /**
     * index must be between 0 and the current size inclusive.
     */
    fun addData(index: Int, item: D) {
        if (data == null) {
            data = ArrayList()
        }
        data!!.add(index, item)
    }

    /**
     * index must point at an existing item, from 0 to size minus 1.
     */
    fun setData(index: Int, item: D) {
        if (data == null) {
            data = ArrayList()
        }
        data!![index] = item
    }

    /**
     * Appends rather than replaces: two items plus a list of three gives five.
     */
    fun setDataALL(data: List<D>) {
        if (this.data == null) {
            this.data = ArrayList()
        }
        this.data!!.addAll(data)
    }

    fun getDataItem(position: Int): D {
        return this.data!![position]
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecViewHolder<*> {
        val view = inflater!!.inflate(mItemLayout, parent, false)
        val holder = newHolder(view, viewType)
        if (mItemClickListener != null) {
            holder.setItemClickListener(mItemClickListener!!)
        }

        if (mItemLongClickListener != null) {
            holder.setItemLongClickListener(mItemLongClickListener!!)
        }
        return holder
    }

    /**
     * newHolder must return an instance of H, or this cast fails.
     */
    override fun onBindViewHolder(holder: RecViewHolder<*>, position: Int) {
        onBindViewHolder((holder as H)!!,
            data!![position], position)
    }

    abstract fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*>

    /**
     * 请重写此方法进行View 属性赋值
     */
    protected abstract fun onBindViewHolder(holder: H, data: D, position: Int)


    override fun getItemCount(): Int {
        return count
    }

    fun setItemClickListener(itemClickListener: ItemClickListenerIMPL) {
        this.mItemClickListener = itemClickListener
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.mItemClickListener = itemClickListener
    }

    fun setItemLongClickListener(itemLongClickListener: ItemLongClickListenerIMPL) {
        this.mItemLongClickListener = itemLongClickListener
    }

    /**
     * Returns 0 for every position unless a subclass overrides it, so newHolder gets 0 as its view
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
