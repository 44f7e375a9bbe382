/*
 * Handles one incoming group message on the IO dispatcher by resolving its chat user, storing the
 * message, posting a string event chosen by group type, and notifying on the main thread. The
 * stored message, or null, is the result.
 */
package com.jalvilia.uedata.service

import com.jalvilia.uedata.bean.msg.MessageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

internal suspend fun onMessageBean(msgData:MessageData,service:MQTTService) = withContext(
    Dispatchers.IO){
    val userById = MQTTService.onGroupUser(msgData)
    val chatMsgBean = MQTTService.onGroupMsg(msgData, userById,true)
    // Group types 1 and 2 post ChangeCommunity, and every other type posts chatUserUpdate.
    if(userById.groupType ==1||userById.groupType ==2){
        EventBus.getDefault().post("ChangeCommunity")
    }else{
        EventBus.getDefault().post("chatUserUpdate")
    }
    if (chatMsgBean != null) {
        withContext(Dispatchers.Main){
            notifyGroupMessage(chatMsgBean,service,userById)
        }
    }
    chatMsgBean
}
