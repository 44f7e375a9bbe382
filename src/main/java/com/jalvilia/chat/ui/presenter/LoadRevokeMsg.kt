/*
 * Fetches the stored copy of the message shown at a list position, by its id.
 */
package com.jalvilia.chat.ui.presenter

import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.tools.SQLMsgBox

/**
 * 获取撤回的消息 （有缓存)
 */
suspend fun ChatPresenter.loadRevokeMsg(position: Int): ChatMsgBean? {
    val msg = onBodeUI().getData(position)
    return SQLMsgBox.getMsg(msg.id)
}
