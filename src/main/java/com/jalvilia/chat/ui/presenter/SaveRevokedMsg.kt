/*
 * Stores a revoked message, then copies its content into the chat user's lastChat and saves that
 * user.
 */
package com.jalvilia.chat.ui.presenter

import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.tools.SQLMsgBox
import com.jalvilia.uedata.tools.SQLUserBox

/**
 * 缓存撤回的消息并更新会话的最后一条消息
 */
suspend fun ChatPresenter.saveRevokedMsg(msg: ChatMsgBean) {
    SQLMsgBox.putChatMsg(msg)

    val book = SQLUserBox.getUser(id)
    // If the user is missing, only the message is saved.
    if (book != null) {
        book.lastChat = msg.content
        SQLUserBox.putChatUser(book)
    }
}
