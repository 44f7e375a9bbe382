/*
 * Adapts a list of String items into rows backed by ItemSelectImgBinding. newHolder builds a
 * HolderView for each row, and onBindViewHolder passes each string and its position to that
 * holder's setValue.
 */
package com.jalvilia.ueactivity.adapter.template

import android.content.Context
import android.view.View

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.common.databinding.ItemSelectImgBinding

class TemplateRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<TemplateRecAdapter.HolderView, String>(context, itemLayout) {

    override fun onBindViewHolder(holder: HolderView, data: String, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    /**
     * Inner class, so it can reach the adapter's context and list.
     */
    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemSelectImgBinding>(itemView, context) {
        fun setValue(data: String, position: Int) {
        }
    }
}
