/*
 * Wraps one RecyclerView row: on construction it binds the item view through data binding,
 * optionally sets its id, and gives it either a selector background or a transparent one. holder
 * looks up child views by id and caches them in a SparseArray stored as the item view's tag, so
 * that tag must not be used for anything else. Setting a listener registers this holder as the
 * item view's click or long click handler, which forwards events with the adapter position, and
 * clicks closer together than 300 ms are dropped.
 */
package cn.meldaTec.lib.adapter

import android.content.Context
import android.graphics.Color
import android.util.SparseArray
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.lib.adapter.listener.ItemClickListener
import cn.meldaTec.lib.adapter.listener.ItemLongClickListener

import kotlin.math.abs

open class RecViewHolder<DATABIND : ViewDataBinding> : RecyclerView.ViewHolder,
    View.OnClickListener, View.OnLongClickListener {
    var mBD: DATABIND
    val mbd: DATABIND get() = mBD
    val MBD: DATABIND @JvmName("bdGet") get() = mBD
    @JvmName("bdGetter") fun getMBD(): DATABIND = mBD
    private var mOldClickTime: Long = 0
    private var mItemClickListener: ItemClickListener? = null
    private var mItemLongClickListener: ItemLongClickListener? = null
    val context: Context

    private var mItemView: View? = null

    /**
     * -1 for viewId keeps the view's existing id and -1 for selectorId gives a transparent
     * background; the item view must come from a data binding layout.
     */
    constructor(itemView: View, viewId: Int, selectorId: Int, context: Context) : super(itemView) {
        this.context = context
        mItemView = itemView
        mBD = DataBindingUtil.bind<DATABIND>(itemView!!)!!
        if (viewId != -1) {
            this.itemView.id = viewId
        }

        if (selectorId != -1) {
            mItemView!!.setBackgroundResource(selectorId)
        } else {
            mItemView!!.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    constructor(itemView: View, context: Context) : this(itemView, -1, context)

    constructor(itemView: View, selectorId: Int, context: Context) : this(itemView, -1, selectorId, context)

    /**
     * 根据id 获取item中的view
     */
    fun <T : View> holder(id: Int): T {
        return holder(id, null)
    }

    fun <T : View> holder(id: Int, clazz: Class<T>?): T {
        var tag: SparseArray<View?>?
        tag = mItemView!!.getTag() as SparseArray<View?>?
        if (tag == null) {
            tag = SparseArray()
            mItemView!!.setTag(tag)
        }

        var view = tag!!.get(id)
        if (view == null) {
            view = mItemView!!.findViewById(id)
            tag.put(id, view)
        }
        return view as T
    }

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Only accepted clicks update mOldClickTime: with one accepted at 1000 ms, a click at 1200
        // is dropped and one at 1350 goes through; abs also drops clicks when the clock has moved
        // back by less than 300 ms.
        if (abs(mOldClickTime - currentTime) < 300) {
            // 连续点击
            return
        }
        // Runs before the listener, so a subclass can react to the click first.
        onClickR(v)
        mOldClickTime = System.currentTimeMillis()
        if (mItemClickListener != null) {
            mItemClickListener!!.onRecyclerItemClick(v, adapterPosition)
        }
    }

    open fun onClickR(v: View) {
        //重写
    }

    /**
     * Returns false when no listener is set, so the long press is not consumed.
     */
    override fun onLongClick(v: View): Boolean {
        return mItemLongClickListener != null && mItemLongClickListener!!.onRecyclerItemLongClick(v,
            adapterPosition)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.mItemClickListener = itemClickListener
        if (itemClickListener != null && mItemView != null) {
            mItemView!!.setOnClickListener(this)
        }
    }

    fun setItemLongClickListener(itemLongClickListener: ItemLongClickListener) {
        this.mItemLongClickListener = itemLongClickListener
        if (itemLongClickListener != null && mItemView != null) {
            mItemView!!.setOnLongClickListener(this)
        }
    }
}
