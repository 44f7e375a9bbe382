/*
 * Posts a chat message notification through NotificationManagerTools. Tapping it opens
 * ChatActivity, which gets the sender's ChatUserBean under the "CHAT_USER_INFO" key.
 */
package com.example.uefun6.router

import android.content.Context
import android.content.Intent

import com.jalvilia.chat.ui.activity.ChatActivity
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.router.chat.INotifyMessage
import com.jalvilia.uedata.tools.NotificationManagerTools

class INotifyMessageImpl : INotifyMessage {

    override fun sendMsg(context: Context, user: ChatUserBean, content: String) {
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("CHAT_USER_INFO", user)
        // Before the intent goes into the notification, it is given the main action and the
        // launcher category.
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // The sender's name, userId, the tap intent and the message text are passed together for
        // one notification.
        NotificationManagerTools.getIns(context).sendNotifyMsg(user.name, user.userId, intent, user.name, content)
    }

}
