package com.jalvilia.uedata.tools

import android.text.TextUtils
import com.jalvilia.uedata.bean.chat.ActInfo
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatMsgBean_
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import com.jalvilia.uedata.bean.msg.MsgContent
import com.jalvilia.uedata.service.MQTTTools
import io.objectbox.Box
import com.jalvilia.uedata.bean.chat.ChatType

object SQLMsgBox {

    private fun onActInfo(): Box<ActInfo> {
        return ObjectBox.store.boxFor(ActInfo::class.java)
    }

    private fun onChatMsg(): Box<ChatMsgBean> {
        return ObjectBox.store.boxFor(ChatMsgBean::class.java)
    }

    //增
    fun putChatMsg(bean: ChatMsgBean) {
        onChatMsg().put(bean)
    }

    fun putChatMsgList(list: ArrayList<ChatMsgBean>) {
        onChatMsg().put(list)
    }

    //查
    fun getAllList(): List<ChatMsgBean> {
        return onChatMsg().all
    }

    //删
    fun remove(bean: ChatMsgBean) {
        onChatMsg().remove(bean)
    }

    fun remove(list: ArrayList<ChatMsgBean>) {
        onChatMsg().remove(list)
    }

    fun remove(userId: Int) {
        val userMsgList = getUserMsgList(userId)
        val user = SQLUserBox.getUser(userId)
        if (user != null) {
            user.lastChat = ""
            SQLUserBox.putChatUser(user)
        }
        remove(ArrayList(userMsgList))
    }

    fun clear() {
        onChatMsg().removeAll()
    }

    //大小
    fun size(): Long {
        return onChatMsg().count()
    }

    fun getMsg(id: Long): ChatMsgBean? {
        return onChatMsg().get(id)
    }

    fun getMsgFindUser(msgId: String): ChatMsgBean? {
        return onChatMsg().query().equal(ChatMsgBean_.messageUuid, msgId).build().findFirst()
    }

    private fun getMsgFindGroup(msgId: String): ChatMsgBean? {
        return onChatMsg().query().apply {
            equal(ChatMsgBean_.messageUuid, msgId)
            link(ChatMsgBean_.groupMember)
        }.build().findFirst()
    }

    fun getUserMsgList(userId: Int): List<ChatMsgBean> {
        return onChatMsg().query().apply {
            equal(ChatMsgBean_.userId, userId.toLong())
            order(ChatMsgBean_.sendAt)
            eager(ChatMsgBean_.userInfo)
        }.build().find()
    }

    fun getGroupMsgList(userId: Int): List<ChatMsgBean> {
        return onChatMsg().query().apply {
            equal(ChatMsgBean_.userId, userId.toLong())
            order(ChatMsgBean_.sendAt)
            eager(ChatMsgBean_.groupMember)
        }.build().find()
    }

    fun getFindUserMsgList(userId: Int, key: String): List<ChatMsgBean> {
        return onChatMsg().query().apply {
            equal(ChatMsgBean_.userId, userId.toLong())
            contains(ChatMsgBean_.content,key)
            order(ChatMsgBean_.sendAt)
            eager(ChatMsgBean_.userInfo)
        }.build().find()
    }

    //最后一条消息
    private fun getLastMsg(userId: Int): ChatMsgBean? {
        return onChatMsg().query().apply {
            orderDesc(ChatMsgBean_.sendAt)
            equal(ChatMsgBean_.userId, userId.toLong())
        }.build().findFirst()
    }

    //离线消息个数，最多 99
    private fun getOfflineNum(userId: Int): Int {
        val size = onChatMsg().query().equal(ChatMsgBean_.userId, userId.toLong()).filter {
            it.isOffline
        }.build().find().size
        return if (size > 99) 99 else size
    }

    //获取群活动消息
    fun getGroupActList(userId: Int): List<ChatMsgBean> {
        return onChatMsg().query().apply {
            equal(ChatMsgBean_.userId, userId.toLong())
            order(ChatMsgBean_.sendAt)
            eager(ChatMsgBean_.userInfo)
            filter { it.actInfo.target != null }
        }.build().find()
    }

    /*******************扩展********************/

    fun insertChatMsg(msgBean: ChatMsgBean, userChat: ChatUserBean) {
        msgBean.userInfo.target = userChat
        putChatMsg(msgBean)
        SQLUserBox.putChatUser(userChat)
    }

    /**
     * 更新单人聊天信息
     * 新消息 在线收到消息
     * 或离线消息
     */
    @Synchronized
    fun putChatMsgData(
        bean: ChatUserBean,//对方的列表
        userId: Int,//信息由谁发送
        sendAt: Long,//发送时间
        messageUuid: String,//消息ID
        type: Int,//类型
        msg: String? = null,
        msgContent: MsgContent? = null,
        isOffline: Boolean = false,
        isNewMsg: Boolean = true,
        sendUserInfo: GroupMemberBean? = null//虚拟成员
    ): ChatMsgBean? {
        val msgDesc = msgContent?.content ?: msg ?: ""
        var recallMessage = ""
        if (type == ChatType.REVOKE) {
            //撤回
            val recallMessageId = msgContent?.messageId ?: ""
            val msgFindUser = getMsgFindUser(recallMessageId)
            if (msgFindUser != null) {
                msgFindUser.isOffline = false
                msgFindUser.type = 7
                msgFindUser.content = "对方撤回了一条消息"
                recallMessage = msgFindUser.content
                putChatMsg(msgFindUser)
            }
            //如果是最后一条
            val lastMsg = getLastMsg(bean.userId)
            if (lastMsg != null && lastMsg.messageUuid == msgContent?.messageId) {
                val num = getOfflineNum(bean.userId)
                if (num == 0) {
                    bean.lastChat = recallMessage
                } else {
                    bean.lastChat = "[${num}条]${recallMessage}"
                }
            }
            if (msgFindUser != null) {
                bean.sendAt = msgFindUser.sendAt
            }
            SQLUserBox.putChatUser(bean)
            return msgFindUser
        }
        var msgFindUser = getMsgFindUser(messageUuid)
        if (msgFindUser == null) {
            msgFindUser = ChatMsgBean()
            msgFindUser.isGroup = bean.isGroup
            msgFindUser.userId = bean.userId
            msgFindUser.sendId = userId
            msgFindUser.sendAt = sendAt
            msgFindUser.content = msgDesc
            msgFindUser.messageUuid = messageUuid
            msgFindUser.type = type
            msgFindUser.isOffline = isOffline
            msgFindUser.userInfo.target = bean
            if (sendUserInfo != null) {
                msgFindUser.isVest = sendUserInfo.userType == 40
                msgFindUser.groupMember.target = sendUserInfo
                SQLUserBox.putGroupUser(sendUserInfo)
            }
            if (type == ChatType.ACTIVITY) {
                val info = ActInfo()
                info.apply {
                    this.messageUuid = messageUuid
                    activityId = (msgContent?.activityId ?: "-1").toInt()
                    activityName = msgContent?.activityName
                    activityThumb = msgContent?.activityThumb
                    activityThumbWidth = msgContent?.activityThumbWidth
                    activityThumbHeight = msgContent?.activityThumbHeight
                    activityAddress = msgContent?.activityAddress
                    activityStartTime = msgContent?.activityStartTime
                    activityEndTime = msgContent?.activityEndTime
                }
                msgFindUser.actInfo.target = info
                onActInfo().put(info)
            }
            putChatMsg(msgFindUser)
            val lastMsg = MQTTTools.getLastMsg(msgDesc, type)
            if (!TextUtils.isEmpty(lastMsg)) {
                //拼接未读
                if (isNewMsg) {
                    bean.lastChat = "[${getOfflineNum(bean.userId)}条]${lastMsg}"
                } else {
                    bean.lastChat = lastMsg
                }
            }
            bean.sendAt = msgFindUser.sendAt
            bean.isNewMsg = isNewMsg
            SQLUserBox.putChatUser(bean)
        }
        return msgFindUser
    }

    /**
     * 更新群聊天信息
     * 新消息 在线收到消息
     * 或离线消息
     */
    @Synchronized
    fun putGroupMsgData(
        groupInfo: ChatUserBean,
        sendUserInfo: GroupMemberBean,
        userId: Int,//信息由谁发送 非群聊用户id(uid)
        sendAt: Long,
        messageUuid: String,
        type: Int,
        msg: String? = null,
        msgContent: MsgContent? = null,
        isOffline: Boolean = false//离线信息
    ): ChatMsgBean? {
        val msgDesc = msgContent?.content ?: msg ?: ""
        var recallMessage = ""
        if (type == ChatType.REVOKE) {
            //撤回
            val recallMessageId = msgContent?.messageId ?: ""
            val msgFindUser = getMsgFindUser(recallMessageId)
            if (msgFindUser != null) {
                //用户类型
                val userType = sendUserInfo.userType
                val typeName = when (userType) {
                    //普通群成员 默认群类型
                    1 -> SendChat.getType(groupInfo.groupType)
                    //管理员
                    20 -> "管理员"
                    else -> ""
                }
                //是否能显示管理员
                val showManager = userType == 1 || userType == 20
                msgFindUser.isOffline = false
                msgFindUser.type = 7
                //ChatMsgBean 里面已经关联了 GroupMemberBean
                //所以你这里查什么，什么就出现在一条聊天记录里面
                // 比如这里要查  被操作者
                val getMember = msgFindUser.groupMember.target
                val getName = if (getMember == null) "你" else "'${getMember.name}'"
                msgFindUser.content = if (showManager) {
                    "${typeName}撤回了${getName}的一条消息"
                } else {
                    "'${getMember.name}'撤回了一条消息"
                }
                recallMessage = msgFindUser.content
                putChatMsg(msgFindUser)
            }
            //如果是最后一条
            val lastMsg = getLastMsg(groupInfo.userId)
            if (lastMsg != null && lastMsg.messageUuid == msgContent?.messageId) {
                val num = getOfflineNum(groupInfo.userId)
                if (num == 0) {
                    groupInfo.lastChat = recallMessage
                } else {
                    groupInfo.lastChat = "[${num}条]${recallMessage}"
                }
            }
            if (msgFindUser != null) {
                groupInfo.sendAt = msgFindUser.sendAt
            }
            SQLUserBox.putChatUser(groupInfo)
            return msgFindUser
        }
        var msgFindGroup = getMsgFindGroup(messageUuid)
        if (msgFindGroup == null) {
            msgFindGroup = ChatMsgBean()
            msgFindGroup.isGroup = 1
            msgFindGroup.userId = groupInfo.userId // 群聊important
            msgFindGroup.sendId = userId // not group important
            msgFindGroup.sendAt = sendAt
            msgFindGroup.content = msgDesc
            msgFindGroup.messageUuid = messageUuid
            msgFindGroup.type = type
            msgFindGroup.isOffline = isOffline
            msgFindGroup.isVest = sendUserInfo.userType == 40
            msgFindGroup.groupMember.target = sendUserInfo
            if (type == ChatType.ACTIVITY) {
                val info = ActInfo()
                info.apply {
                    this.messageUuid = messageUuid
                    activityId = (msgContent?.activityId ?: "-1").toInt()
                    activityName = msgContent?.activityName
                    activityThumb = msgContent?.activityThumb
                    activityThumbWidth = msgContent?.activityThumbWidth
                    activityThumbHeight = msgContent?.activityThumbHeight
                    activityAddress = msgContent?.activityAddress
                    activityStartTime = msgContent?.activityStartTime
                    activityEndTime = msgContent?.activityEndTime
                }
                msgFindGroup.actInfo.target = info
                onActInfo().put(info)
            }
            putChatMsg(msgFindGroup)
            val lastMsg = MQTTTools.getLastMsg(msgDesc, type)
            if (!TextUtils.isEmpty(lastMsg)) {
                //拼接未读
                val name = if (msgFindGroup.isVest) sendUserInfo.vestName else sendUserInfo.name
                groupInfo.lastChat = "[${getOfflineNum(groupInfo.userId)}条]${name}: ${lastMsg}"
            }
            groupInfo.sendAt = msgFindGroup.sendAt
            groupInfo.isNewMsg = true
            SQLUserBox.putGroupUser(sendUserInfo)
            SQLUserBox.putChatUser(groupInfo)
        }
        return msgFindGroup
    }
}
