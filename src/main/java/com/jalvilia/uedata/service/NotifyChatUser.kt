/*
 * Cancels the sender's notification, keyed by userId, when the message is a revoke; otherwise
 * posts one showing the user's lastChat, but only if the user has a non-empty name.
 */
package com.jalvilia.uedata.service

import android.content.Context
import android.text.TextUtils
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.tools.NotificationManagerTools
import com.jalvilia.uedata.bean.chat.ChatType

suspend fun MQTTService.notifyChatUser(
    chatMsgBean: ChatMsgBean,
    chatUser: ChatUserBean
){
    if (chatMsgBean.type==ChatType.REVOKE){
        NotificationManagerTools.getIns(context() as Context).cancel(chatUser.userId)
    } else {
        if (!TextUtils.isEmpty(chatUser.name))
            mNotifyImpl.sendMsg(context() as Context,chatUser,chatUser.lastChat)
    }
}
