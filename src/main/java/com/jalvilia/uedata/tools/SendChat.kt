/*
 * Builds a chat message from the stored user profile, the target chat and the given content, then
 * posts it on the default EventBus as an EventSend. For group chats it reads the current group
 * from GroupTools to set the sender's role tag and label. When a vest profile is present, that
 * profile's nickname and avatar replace the user's own. One DataTools id feeds both the message
 * clientId and the event sendId, while the caller's uuid becomes the messageId.
 */
package com.jalvilia.uedata.tools

import android.content.Context
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.msg.EventSend
import com.jalvilia.uedata.bean.msg.MessageBody
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.bean.msg.MessageUser
import com.jalvilia.uedata.bean.msg.MsgContent
import org.greenrobot.eventbus.EventBus

object SendChat {
    fun send(context: Context, userChat: ChatUserBean, msgContent: MsgContent, uuid: String,type: Int) {
        val userInfo = UserTools.getInstance(context).userInfo
        val id = DataTools.getId()
        val body = MessageBody()
        val messageData = MessageData()
        val messageUser = MessageUser()
        messageUser.id = userInfo.id
        messageUser.nickname = userInfo.nickname
        messageUser.avatar = userInfo.avatar
        messageUser.residentialTagId = userInfo.authResidentialId
        messageUser.residentialTagName = userInfo.authResidentialInfo?.name
        messageUser.friendship = userChat.followStatus
        if (userChat.isGroup == 1) {
            val group = GroupTools.getInstance(context).getGroup()
            // The label starts at the default; member type 1 takes the getType result and type 20
            // the other label, while any other type, including null, keeps the default.
            var re = "普通用户"
            when(group.myCrowdUserInfo?.type){
                1->{
                    re = getType(group.type?:-1)
                }
                20->{
                    re = "管理员"
                }
            }
            val vestInfo = group.myCrowdUserInfo?.vestInfo
            // The raw member type is copied as is, so it may be null here.
            messageUser.roleTagType = group.myCrowdUserInfo?.type
            messageUser.roleTagName = re
            // A vest profile forces role type 40 and swaps in its nickname and avatar, using empty
            // strings for null fields, while roleTagName keeps the label chosen above.
            if (vestInfo != null) {
                messageUser.roleTagType = 40
                messageUser.nickname = vestInfo.nickname?:""
                messageUser.avatar = vestInfo.avatar?:""
            }
        }
        messageData.type = type
        // A group chat is addressed by crowdId and a private chat by toUserId, both taking the
        // chat's userId.
        if (userChat.isGroup == 1) {
            messageData.crowdId = userChat.userId
        } else {
            messageData.toUserId = userChat.userId
        }
        // 客户端生成
        messageData.clientId = "mobile_$id"
        messageData.sendAt = System.currentTimeMillis()
        messageData.messageId = uuid
        val eventSend = EventSend()
        // The message type and event code choose between the private and group chat channels.
        if (userChat.isGroup == 0) {
            body.messageType = 1
            eventSend.code = "EventPrivateChat"
        } else {
            body.messageType = 2
            eventSend.code = "EventCrowdChat"
        }
        messageData.user = messageUser
        messageData.data = msgContent
        body.messageData = messageData
        eventSend.recipientId = userChat.userId
        eventSend.sendId = id
        eventSend.message = body
        EventBus.getDefault().post(eventSend)
    }

    // 群主的角色名，与类型无关
    fun getType(type:Int):String{
        return "频道主"
    }
}
