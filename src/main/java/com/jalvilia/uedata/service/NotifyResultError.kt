/*
 * Marks the matching stored message with sendType 1 and saves it, then posts the error event
 * whether or not a match existed.
 */
package com.jalvilia.uedata.service

import cn.meldaTec.lib.bean.EventMessage2
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.tools.SQLMsgBox
import org.greenrobot.eventbus.EventBus

internal fun notifyResultError(existMsg:ChatMsgBean?, eMsg:EventMessage2<MessageData, ChatMsgBean>){
    if (existMsg != null) {
        existMsg.sendType = 1
        SQLMsgBox.putChatMsg(existMsg)
    }
    EventBus.getDefault()
        .post(eMsg)
}
