/*
 * Turns an error result into a local message. For a known user it stores a type-1000 message
 * carrying the reason, which getLastMsg previews as an empty string, and attaches it to a
 * c2cTakeError event. On the main thread it then flags the original message and posts the event.
 */
package com.jalvilia.uedata.service

import cn.meldaTec.lib.bean.EventMessage2
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.SQLMsgBox
import com.jalvilia.uedata.tools.SQLUserBox
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun onResultError(userId:Int,msgData:MessageData){
    // An unknown user ends processing silently, with nothing stored and no event posted.
    val user = SQLUserBox.getUser(userId)?:return

    val chatMsgBean = SQLMsgBox.putChatMsgData(
        user, DataTools.getId(), System.currentTimeMillis(), UUID.randomUUID().toString()
        , 1000, msgData.reason?:"",null, false, false, null
    )
    val takeError =
        EventMessage2<MessageData, ChatMsgBean>("c2cTakeError", msgData)
    if (chatMsgBean != null) {
        takeError.other = chatMsgBean
    }

    val msgId = msgData.messageId?:""

    val msgFindUser = SQLMsgBox.getMsgFindUser(msgId)

    withContext(Dispatchers.Main){
        notifyResultError(msgFindUser,takeError)
    }
}
