/*
 * Saves the current group member, then loads the given chat's messages.
 */
package com.jalvilia.chat.ui.presenter

import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.tools.SQLUserBox

/**
 * 加载消息列表
 */
suspend fun ChatPresenter.loadMsgList(bean: ChatUserBean?): ArrayList<ChatMsgBean>? {

    SQLUserBox.putGroupUser(memberBean)

    // Returns null when no chat user is given.
    return bean?.let { onBodeModel().getMsgList(it) }
}
