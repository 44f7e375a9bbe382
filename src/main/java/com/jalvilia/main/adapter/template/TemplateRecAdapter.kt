/*
 * Binds String items to rows built from the given layout. newHolder wraps each row view in a
 * HolderView, and onBindViewHolder passes each item with its position to that holder's setValue.
 */
package com.jalvilia.main.adapter.template

import android.content.Context
import android.view.View

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.main.databinding.ItemHomeMainCommunityBinding

class TemplateRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<TemplateRecAdapter.HolderView, String>(context, itemLayout) {

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemHomeMainCommunityBinding>(itemView, context) {
        fun setValue(data: String, position: Int) {
        }
    }

    override fun onBindViewHolder(holder: HolderView, data: String, position: Int) {
        holder.setValue(data, position)
    }

    /**
     * itemViewType is ignored, so every row gets the same HolderView type, built with this
     * adapter's context.
     */
    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }
}
