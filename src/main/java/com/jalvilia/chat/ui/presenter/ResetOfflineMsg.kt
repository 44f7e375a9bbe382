/*
 * Clears one message's offline flag and saves it back to the message store.
 */
package com.jalvilia.chat.ui.presenter

import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.tools.SQLMsgBox

suspend fun resetOfflineMsg(bean: ChatMsgBean){
    //紧急设置离线消息为准备状态
    bean.isOffline = false
    SQLMsgBox.putChatMsg(bean)
}
