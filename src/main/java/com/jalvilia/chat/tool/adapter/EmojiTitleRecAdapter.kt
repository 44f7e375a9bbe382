/*
 * Shows a row of emoji category tabs, choosing per item between a bundled icon and a remote
 * thumbnail. newHolder builds an inner HolderView, and each bind calls its setValue. setValue
 * reads the outer adapter's shared background drawable and the pixel sizes that are computed once
 * when the adapter is built.
 */
package com.jalvilia.chat.tool.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemEmojiTitleBinding
import com.jalvilia.uedata.bean.EmojiTitleBean

class EmojiTitleRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<EmojiTitleRecAdapter.HolderView, EmojiTitleBean>(context, itemLayout) {

    /**
     * Loaded once and shared as the background of every non-emoji row.
     */
    private val viewBg: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_corner_4_solid_f7)
    private val dp24 = UIUtil.dp2pxi(24)
    private val dp34 = UIUtil.dp2pxi(34)

    override fun onBindViewHolder(holder: HolderView, data: EmojiTitleBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemEmojiTitleBinding>(itemView, context) {
        fun setValue(data: EmojiTitleBean, position: Int) {
            // Each branch resets size and background because holders are reused and a row may
            // switch kinds: an emoji row gets a 24dp image with no background, and a thumbnail row
            // gets a 34dp image with viewBg behind it.
            if (data.isEmoji) {
                mBD!!.emojiTitleIV.layoutParams.width = dp24
                mBD!!.emojiTitleIV.layoutParams.height = dp24
                mBD!!.emojiTitleBgView.background = null
                // Cancels any Glide load still pending on this reused view, so a late thumbnail
                // cannot replace the icon set on the next line.
                Glide.with(context).clear(mBD!!.emojiTitleIV)
                mBD!!.emojiTitleIV.setImageResource(data.icon)
            } else {
                mBD!!.emojiTitleIV.layoutParams.width = dp34
                mBD!!.emojiTitleIV.layoutParams.height = dp34
                mBD!!.emojiTitleBgView.background = viewBg
                Glide.with(context).load(data.thumb).centerCrop().into(mBD!!.emojiTitleIV)
            }
        }
    }

}
