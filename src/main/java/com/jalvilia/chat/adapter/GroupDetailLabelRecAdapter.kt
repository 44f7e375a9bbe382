/*
 * Binds each GroupLabelBean to a row by writing its name into labelTV.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.chat.databinding.ItemGroupDetailLabelBinding
import com.jalvilia.uedata.bean.GroupLabelBean

//标签
class GroupDetailLabelRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<GroupDetailLabelRecAdapter.HolderView, GroupLabelBean>(context, itemLayout) {

    private val dp4 = UIUtil.dp2pxi(4)

    override fun onBindViewHolder(holder: HolderView, data: GroupLabelBean, position: Int) = holder.setValue(data, position)

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> = HolderView(itemView, context)

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemGroupDetailLabelBinding>(itemView, context){

        fun setValue(data: GroupLabelBean, position: Int){
            // let runs only for a non-null name; otherwise labelTV's text is not assigned during
            // this bind.
            data.name?.let {
                getMBD().labelTV.text = it
            } }
    }
}
