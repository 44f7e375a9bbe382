/*
 * Handles a pushed single-chat message: looks it up and saves it on the IO dispatcher, then
 * records it as the last received message and broadcasts it to subscribers.
 */
package com.jalvilia.uedata.service

import cn.meldaTec.lib.bean.EventMessage
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.bean.msg.MessageUser
import com.jalvilia.uedata.tools.OfflineTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 推送的消息处理
 */
suspend fun MQTTService.dealWithMessage( msgUser: MessageUser, msgData: MessageData ){
    val lastMsg = withContext(Dispatchers.IO) {
        //处理我单聊的消息
        lookUpMessageBean(msgUser,msgData)
    }
    // A null result skips both offline markers and the c2cTakeOver event.
    lastMsg?.let {
        OfflineTools.setLastMsgUUID(it.messageUuid)
        OfflineTools.setLastMsgSendAt(it.sendAt)

        EventBus.getDefault().post(EventMessage("c2cTakeOver",it))
    }
}
