/*
 * Saves the sender and the message through MQTTService's companion helpers, shows or cancels a
 * notification when a message was produced, and posts chatUserUpdate whether or not one was, so
 * the message list refreshes either way.
 */
package com.jalvilia.uedata.service

import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.bean.msg.MessageUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun MQTTService.lookUpMessageBean(
    msgUser: MessageUser , msgData: MessageData): ChatMsgBean? {
    val chatUser = MQTTService.onSingleUser(msgUser)                                     //保存用户Bean
    val chatMsgBean = MQTTService.onSingleMsg(msgData,msgUser,chatUser,true)                   //保存消息内容

    //在主线程处理通知栏
    if (chatMsgBean != null) {
        // dealWithMessage calls this on the IO dispatcher, so the notification work is switched to
        // Main here.
        withContext(Dispatchers.Main){
            notifyChatUser(chatMsgBean, chatUser)
        }
    }
    //更新我的消息列表界面
    EventBus.getDefault().post("chatUserUpdate")
    return chatMsgBean
}
