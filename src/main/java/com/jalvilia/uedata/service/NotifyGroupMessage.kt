/*
 * Turns a processed group message into a notification change: a revoke cancels the notification
 * keyed by the group's userId, and any other type posts the group's lastChat through the service's
 * notifier.
 */
package com.jalvilia.uedata.service

import android.text.TextUtils
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.tools.NotificationManagerTools
import com.jalvilia.uedata.bean.chat.ChatType

internal fun notifyGroupMessage(chatMsgBean:ChatMsgBean,service:MQTTService,groupInfo: ChatUserBean){
    if (chatMsgBean.type == ChatType.REVOKE) {
        NotificationManagerTools.getIns(service.context()!!).cancel(groupInfo.userId)
    } else {
        // Groups with an empty or null name get no notification.
        if (!TextUtils.isEmpty(groupInfo.name)) {
            service.mNotifyImpl.sendMsg(service.context()!!, groupInfo, groupInfo.lastChat)
        }
    }
}
