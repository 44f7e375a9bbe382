/*
 * Runs onMessageBean on the IO dispatcher. When a message was stored, it saves that message's UUID
 * and sendAt through OfflineTools as the latest seen, then broadcasts the message as a c2cTakeOver
 * event.
 */
package com.jalvilia.uedata.service

import cn.meldaTec.lib.bean.EventMessage
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.tools.OfflineTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

internal suspend fun onMessageDealWith(msgData:MessageData,service:MQTTService){
    val chatMsgBean = withContext(Dispatchers.IO) {
        onMessageBean(msgData, service)
    }
    if (chatMsgBean != null) {
        OfflineTools.setLastMsgUUID(chatMsgBean.messageUuid)
        OfflineTools.setLastMsgSendAt(chatMsgBean.sendAt)
        EventBus.getDefault().post(EventMessage("c2cTakeOver", chatMsgBean))
    }
}
