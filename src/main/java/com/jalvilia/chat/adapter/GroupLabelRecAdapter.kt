/*
 * Shows group labels followed by one trailing add row, and draws checked labels on a theme
 * background. Labels are reported to the base adapter as header views, one per label, and the add
 * row as its single item view. setCheck toggles a label's isCheck, allows at most three checked at
 * once, and redraws only that row. The data setter shares the caller's list instead of copying it,
 * and the add and set methods change the list without notifying the adapter.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cn.meldaTec.lib.adapter.HeaderAndMoreItemRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemGroupLabelAddBinding
import com.jalvilia.chat.databinding.ItemGroupLabelDefualtBinding
import com.jalvilia.uedata.bean.GroupLabelBean

class GroupLabelRecAdapter(context: Context): HeaderAndMoreItemRecAdapter<GroupLabelRecAdapter.HolderView, GroupLabelRecAdapter.AddView>(context) {

    private var list = ArrayList<GroupLabelBean>()
    var data: ArrayList<GroupLabelBean> @JvmName("dataGet") get() = list @JvmName("dataSet") set(value) = setData(value)
    private val mInflater: LayoutInflater

    override fun getItemViewCount(): Int  = 1

    /**
     * With 3 labels, positions 0 to 2 bind labels and position 3 is the add row.
     */
    override fun getHeadViewCount(): Int = list.size

    /**
     * 标签数据之后的位置返回1，显示添加布局；其余位置返回0，显示标签布局
     */
    override fun getItemViewType(position: Int): Int = if (position == headViewCount) 1 else 0

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): HolderView
            = HolderView(mInflater.inflate(R.layout.item_group_label_defualt,parent,false),context)

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): AddView
            = AddView(mInflater.inflate(R.layout.item_group_label_add,parent,false),context)

    override fun onBindHeaderViewHolder(holder: HolderView, position: Int) {
        if (position < list.size)
            list[position].let {
                holder.setValue(it,position)
            }
    }

    override fun onBindItemHolderViewHolder(holder: AddView, position: Int, viewType: Int) {
        holder.setValue("",position)
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemGroupLabelDefualtBinding>(itemView, context) {
        fun setValue(data: GroupLabelBean, position: Int) {
            getMBD().groupLabelTV.text = data.name
            getMBD().groupLabelTV.background = if (data.isCheck)
                ContextCompat.getDrawable(context, R.drawable.shape_corner_4dp_solid_theme)
            else
                ContextCompat.getDrawable(context, R.drawable.shape_corner_4_solid_f7)
        }
    }

    inner class AddView(itemView: View, context: Context) : RecViewHolder<ItemGroupLabelAddBinding>(itemView, context) {
        fun setValue(data: String, position: Int) {



        }
    }

    fun setCheck(position: Int) {
        // Once three labels are checked, checking another is ignored, but a checked label can
        // still be cleared. For example, with 3 checked, tapping an unchecked label returns before
        // anything changes.
        if (getCheckNum()>=3&&!list[position].isCheck)return
        list[position].isCheck = !list[position].isCheck
        notifyItemChanged(position,0)
    }

    /**
     * Counts by scanning the whole list. An empty list yields 0, since 0..-1 is an empty range.
     */
    fun getCheckNum(): Int {
        var n = 0
        for (i in 0..list.size-1){
            if (list[i].isCheck){
                n++
            }
        }
        return n
    }

    fun setData(data: ArrayList<GroupLabelBean>) {
        list = data
    }

    fun setDataALL(list: List<GroupLabelBean>) {
        this.list.addAll(list)
    }

    fun addData(data: GroupLabelBean){
        list.add(data)
    }

    fun getData(position: Int): GroupLabelBean  = list[position]

    fun getData(): ArrayList<GroupLabelBean>  = list

    private var mListener: OnListener?=null

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    interface OnListener {
        fun onLike(position: Int)
        fun onFollow()
    }

    /**
     * Both view-holder factories use mInflater, so it must be set here before any holder is
     * created.
     */
    init {
        mInflater = LayoutInflater.from(context)
    }

}
