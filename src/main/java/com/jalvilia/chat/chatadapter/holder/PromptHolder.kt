/*
 * Fills a prompt row by copying the message content into chatPromptContent; unlike the chat
 * holders, it takes no user or group data.
 */
package com.jalvilia.chat.chatadapter.holder

import android.content.Context
import android.view.View
import cn.meldaTec.lib.adapter.RecViewHolder
import com.jalvilia.chat.databinding.ItemChatContentPromptBinding
import com.jalvilia.uedata.bean.chat.ChatMsgBean

class PromptHolder(itemView: View, context: Context) : RecViewHolder<ItemChatContentPromptBinding>(itemView, context) {

    fun setValue(msg: ChatMsgBean) {
        mBD.chatPromptContent.text = msg.content
    }
}
