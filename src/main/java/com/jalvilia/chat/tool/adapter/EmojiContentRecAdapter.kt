/*
 * Shows each emoji content item as an image: every bind goes through onBindViewHolder to
 * HolderView.setValue, where Glide loads the bean's imageUrl into the binding's image view.
 */
package com.jalvilia.chat.tool.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.chat.databinding.ItemEmojiContentBinding
import com.jalvilia.uedata.bean.EmojiContentBean

class EmojiContentRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<EmojiContentRecAdapter.HolderView, EmojiContentBean>(context, itemLayout) {

    override fun onBindViewHolder(holder: HolderView, data: EmojiContentBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemEmojiContentBinding>(itemView, context) {
        fun setValue(data: EmojiContentBean, position: Int) {
            // Only imageUrl is read from the bean, and position is ignored, so each row's look
            // depends only on that URL.
            Glide.with(context).load(data.imageUrl).into(mBD!!.emojiContentIV)
        }

    }

}
