/*
 * Shows a list of String items as rows of the layout given to the constructor, built on the
 * RecAdapter base. newHolder wraps each row view in a HolderView, and onBindViewHolder passes each
 * item with its position to that holder's setValue.
 */
package com.example.uefun6.adpter.template

import android.content.Context
import android.view.View

import cn.meldaTec.lib.adapter.RecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.ueactivity.databinding.ItemPosterTemplateItemBinding

class TemplateRecAdapter(context: Context, itemLayout: Int) :
    RecAdapter<TemplateRecAdapter.HolderView, String>(context, itemLayout) {
    /**
     * itemViewType is not used, so every row gets the same HolderView type.
     */
    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }
    override fun onBindViewHolder(holder: HolderView, data: String, position: Int) {
        holder.setValue(data, position)
    }

    inner class HolderView internal constructor(itemView: View, context:Context) : RecViewHolder<ItemPosterTemplateItemBinding>(itemView, context) {

        fun setValue(data: String, position: Int) {


        }
    }
}
