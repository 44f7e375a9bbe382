/*
 * Fills a row of the revoke layout with the message content as given, using the chatPromptContent
 * view just as the prompt row does.
 */
package com.jalvilia.chat.chatadapter.holder

import android.content.Context
import android.view.View
import cn.meldaTec.lib.adapter.RecViewHolder
import com.jalvilia.chat.databinding.ItemChatContentRevokeBinding
import com.jalvilia.uedata.bean.chat.ChatMsgBean

class RevokeHolder(itemView: View, context: Context) : RecViewHolder<ItemChatContentRevokeBinding>(itemView, context) {

    fun setValue(msg: ChatMsgBean) {
        mBD.chatPromptContent.text = msg.content
    }
}
