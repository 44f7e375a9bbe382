/*
 * Binds a text chat message: after the base holder fills the shared parts of the row, the message
 * content goes into msgTV.
 */
package com.jalvilia.chat.chatadapter.holder

import android.content.Context
import android.view.View
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemChatContentTextBinding
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.chat.ChatMsgBean

class TextHolder(itemView: View, context: Context, userInfo: UserInfo, groupBean: GroupBean) : BaseChatHolder<ItemChatContentTextBinding>(itemView, context, R.layout.item_chat_content_text, userInfo, groupBean) {

    override fun setValue(bean: ChatMsgBean, position: Int, previousMsg: ChatMsgBean?) {
        super.setValue(bean, position, previousMsg)
        bodeBD()?.apply {
            msgTV.text = bean.content
            // requestLayout makes a recycled row measure msgTV again for the new text length.
            msgTV.requestLayout()
        }
    }
}
