/*
 * Binds each ChatUserBean to a swipeable chat-list row showing avatar, shortened name, last
 * message, send time, a coloured label, a pin marker and an unread marker. newHolder creates one
 * HolderView per row, and onBindViewHolder passes each item to its setValue. onClickR turns taps
 * on the row body or on the delete button into onNext or onDelete calls on the listener from
 * setListener, passing the current adapter position; with no listener set, taps do nothing.
 */
package com.jalvilia.main.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import cn.meldaTec.common.util.FormatTimeUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.bumptech.glide.Glide
import com.jalvilia.main.R
import com.jalvilia.main.databinding.ItemChatTalkBinding
import com.jalvilia.uedata.bean.chat.ChatUserBean
import androidx.core.content.ContextCompat

class ChatTalkRecAdapter(context: Context, itemLayout: Int) :
        NullDataRecAdapter<ChatTalkRecAdapter.HolderView, ChatUserBean>(
                context,
                itemLayout
        ) {
    /**
     * Receiver of row and delete taps; null until setListener is called.
     */
    private var mListener: OnListener? = null

    /**
     * Label text colours are resolved once per adapter: blue for group labels, orange for the
     * community label, grey for blocked and stranger labels.
     */
    private val color2881CA = ContextCompat.getColor(context, R.color.color2881CA)
    private val colorF28927 = ContextCompat.getColor(context, R.color.colorF28927)
    private val color5E5E5E = ContextCompat.getColor(context, R.color.color5E)

    private val dp4 = UIUtil.dp2pxi(4)

    override fun onBindViewHolder(holder: HolderView, data: ChatUserBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> =
            HolderView(itemView, context)

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    inner class HolderView(itemView: View, context: Context) :
            RecViewHolder<ItemChatTalkBinding>(
                    itemView,
                    context
            ) {
        init {
            // Swipe, corner and click wiring run once per holder here, so rebinding a recycled row
            // does not repeat them.
            mBD.chatTalkSL.setSwipeEnable(true)
            mBD.chatTalkIconIV.setRoundCorner(dp4)
            mBD.root.setBackground(ContextCompat.getDrawable(context, R.drawable.item_click))
            mBD.chatTalkCL.setOnClickListener(this)
            mBD.chatTalkDeleteTV.setOnClickListener(this)
        }

        fun setValue(data: ChatUserBean, position: Int) {
            Glide.with(context)
                    .load(data.avatar)
                    .placeholder(R.mipmap.icon_header_default)
                    .into(mBD.chatTalkIconIV)
            // Names longer than eight characters keep their first eight plus an ellipsis: a
            // ten-character name shows eight characters and "...", while an eight-character name
            // is unchanged.
            val name = if (data.name.length > 8) data.name.substring(
                    0,
                    8
            ) + "..." else data.name
            mBD.chatTalkNameTV.text = name
            mBD.chatTalkContentTV.text = data.lastChat
            // A sendAt of 0 hides the time; both branches set visibility because a reused row may
            // keep the previous item's state.
            if (data.sendAt == 0L) {
                mBD.chatTalkTimeTV.visibility = View.GONE
            } else {
                mBD.chatTalkTimeTV.visibility = View.VISIBLE
                mBD.chatTalkTimeTV.text = FormatTimeUtils.timeTextFor(data.sendAt)
            }
            // This first styling is replaced below, since every path of the isGroup branch either
            // restyles the label through onLabelStyle or hides it.
            val isBlue = data.groupType == 1//蓝色标签
            //社区
            mBD.chatTalkLabelTV.apply {
                text = data.communityName
                setTextColor(
                        ContextCompat.getColor(
                                context,
                                if (isBlue) R.color.color2881CA else R.color.colorF28927
                        )
                )
                setBackground(
                        ContextCompat.getDrawable(
                                context,
                                if (isBlue) R.drawable.shape_corner_4_solid_cdedff else R.drawable.shape_corner_4_solid_fff3e8
                        )
                )
            }
            //置顶
            mBD.chatTalkTopLL.visibility = if (data.isTop) View.VISIBLE else View.GONE
            // Every path below sets the label's visibility, so a reused row never shows another
            // item's label. groupType 3, 4 and 5 get fixed blue labels for channel, activity group
            // and plain group, and any other groupType hides the label.
            if (data.isGroup == 1) {//群聊(内容变)
                when (data.groupType) {
                    3 -> {//频道
                        onLabelStyle(
                                "频道", color2881CA,
                                ContextCompat.getDrawable(
                                        context,
                                        R.drawable.shape_corner_4_solid_cdedff
                                )!!
                        )
                    }
                    4 -> {//活动群
                        onLabelStyle(
                                "活动群", color2881CA,
                                ContextCompat.getDrawable(
                                        context,
                                        R.drawable.shape_corner_4_solid_cdedff
                                )!!
                        )
                    }
                    5 -> {//普通群
                        onLabelStyle(
                                "群", color2881CA,
                                ContextCompat.getDrawable(
                                        context,
                                        R.drawable.shape_corner_4_solid_cdedff
                                )!!
                        )
                    }
                    else -> {
                        mBD.chatTalkLabelTV.visibility = View.GONE
                    }
                }
            } else {//单聊
                // One-to-one chats pick the label in priority order: blocked, then stranger, both
                // grey, and otherwise the community name in orange.
                if (data.isBlacklist) {//已拉黑
                    onLabelStyle(
                            "已拉黑", color5E5E5E,
                            ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_corner_4_solid_f7
                            )!!
                    )
                } else {
                    if (data.isStranger) {//陌生人
                        onLabelStyle(
                                "陌生人", color5E5E5E,
                                ContextCompat.getDrawable(
                                        context,
                                        R.drawable.shape_corner_4_solid_f7
                                )!!
                        )
                    } else {//普通单聊
                        onLabelStyle(
                                data.communityName, colorF28927,
                                ContextCompat.getDrawable(
                                        context,
                                        R.drawable.shape_corner_4_solid_fff3e8
                                )!!
                        )
                    }
                }
            }
            //未读消息
            mBD.chatTalkTipsView.visibility = if (data.isNewMsg) View.VISIBLE else View.GONE
        }

        /**
         * Applies text, text colour i and background to the label and hides it when text is null
         * or empty; a plain one-to-one chat with no community name shows no label.
         */
        private fun onLabelStyle(text: String?, i: Int, bg: Drawable) {
            mBD.chatTalkLabelTV.visibility =
                    if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
            mBD.chatTalkLabelTV.text = text
            mBD.chatTalkLabelTV.setTextColor(i)
            mBD.chatTalkLabelTV.background = bg
        }

        /**
         * adapterPosition is read at tap time, so the index reflects rows inserted or removed
         * since the last bind.
         */
        override fun onClickR(v: View) {
            when (v.id) {
                R.id.chatTalkCL -> mListener?.onNext(adapterPosition)
                R.id.chatTalkDeleteTV -> mListener?.onDelete(adapterPosition)
            }
        }
    }

    interface OnListener {
        fun onNext(index: Int)
        fun onDelete(index: Int)
    }
}
