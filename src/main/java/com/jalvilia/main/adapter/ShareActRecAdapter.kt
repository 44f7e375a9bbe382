/*
 * Binds a list of strings into rows built on the chat-talk item binding; onBindViewHolder forwards
 * each string and its position to the holder's setValue.
 */
package com.jalvilia.main.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.main.databinding.ItemChatTalkBinding

class ShareActRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<ShareActRecAdapter.HolderView, String>(context, itemLayout) {
    override fun onBindViewHolder(holder: HolderView, data: String, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemChatTalkBinding>(itemView, context) {
        init {
            // Made visible once per holder when it is created, since binding a row does not touch
            // the checkbox.
            MBD.chatTalkCheckBox.visibility = View.VISIBLE
        }

        fun setValue(data: String, position: Int) {

        }
    }
}
