/*
 * Adapts a list of RichTypeBean entries into rows that each show the entry's icon (imgRes) and,
 * when isClick is true, show richEditView as a selected marker. setClick flips isClick for one row
 * and calls notifyItemChanged, so the adapter rebinds that row through onBindViewHolder and
 * HolderView.setValue.
 */
package com.jalvilia.ueactivity.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.ueactivity.databinding.ItemRichEditBinding
import com.jalvilia.uedata.bean.RichTypeBean

class RichItemRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<RichItemRecAdapter.HolderView, RichTypeBean>(context, itemLayout) {

    override fun onBindViewHolder(holder: HolderView, data: RichTypeBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    // 设置当前item的点击状态
    fun setClick(position: Int){
        val data = list[position]
        // 只有文字样式和列表类型参与点击状态的切换
        if (data.status == "BOLD" ||
            data.status== "ITALIC" ||
            data.status== "STRIKETHROUGH" ||
            data.status== "UNDERLINE" ||
            data.status== "UNORDEREDLIST" ||
            data.status== "INORDEREDLIST"){
            val item  = list[position]
            // The flag is stored on the bean itself, so the state persists when the row is
            // recycled and rebound later.
            item.isClick = !item.isClick
            // Only this row is rebound, and setValue then shows or hides richEditView from the new
            // isClick value.
            notifyItemChanged(position)
        }

    }


    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemRichEditBinding>(itemView, context) {
        fun setValue(data: RichTypeBean, position: Int) {
            mBD.richEditIV.setImageResource(data.imgRes)
            // GONE rather than INVISIBLE, so the marker takes no space when the item is not
            // clicked.
            mBD.richEditView.visibility = if(data.isClick) View.VISIBLE else View.GONE
        }
    }
}
