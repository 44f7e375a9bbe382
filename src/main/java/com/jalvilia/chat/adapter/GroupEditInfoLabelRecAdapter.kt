/*
 * Binds each GroupLabelBean to a row that shows only its name: the base adapter calls
 * onBindViewHolder with that row's bean, which forwards it to the HolderView built in newHolder.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.view.View
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.jalvilia.chat.databinding.ItemGroupEditInfoLabelBinding
import com.jalvilia.uedata.bean.GroupLabelBean

class GroupEditInfoLabelRecAdapter(context: Context, itemLayout: Int)
    : NullDataRecAdapter<GroupEditInfoLabelRecAdapter.HolderView, GroupLabelBean>(context, itemLayout) {

    override fun onBindViewHolder(holder: HolderView, data: GroupLabelBean, position: Int) = holder.setValue(data, position)

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> = HolderView(itemView, getContext())

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemGroupEditInfoLabelBinding>(itemView, context) {

        fun setValue(data: GroupLabelBean, position: Int) {
            data.run {
                // A null name skips the assignment, so a recycled row keeps the label it showed
                // before.
                name?.let {
                    getMBD().labelTV.text = it
                }
            }
        }

    }
}
