/*
 * Clears the offline flag on each offline message in a list and saves only the changed ones.
 */
package com.jalvilia.chat.ui.presenter

import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.tools.SQLMsgBox

/**
 * 取消离线状态
 */
suspend fun resetOfflineMsgs(list: ArrayList<ChatMsgBean>){
    //紧急设置离线消息为准备状态
    for (bean in list) {
        if (bean.isOffline) {
            bean.isOffline = false
            SQLMsgBox.putChatMsg(bean)
        }
    }
}
