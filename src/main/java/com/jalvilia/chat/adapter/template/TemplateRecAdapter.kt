/*
 * Binds a list of strings to rows of a caller-supplied layout through the NullDataRecAdapter base.
 * Every row gets a HolderView over ItemSlideMode2Binding, and each bind passes that row's string
 * and position to HolderView.setValue.
 */
package com.jalvilia.chat.adapter.template

import android.content.Context
import android.view.View

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.common.databinding.ItemSlideMode2Binding

class TemplateRecAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<TemplateRecAdapter.HolderView, String>(context, itemLayout) {


    override fun onBindViewHolder(holder: HolderView, data: String, position: Int) {
        holder.setValue(data,position)
    }

    /**
     * itemViewType is ignored, so all view types share one holder class.
     */
    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }


    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemSlideMode2Binding>(itemView, context) {
        fun setValue(data: String, position: Int) {

        }
    }


}
