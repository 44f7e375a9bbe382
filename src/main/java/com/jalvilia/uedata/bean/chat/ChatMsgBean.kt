package com.jalvilia.uedata.bean.chat

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * ObjectBox entity; id 0 means not yet stored.
 */
@Entity
class ChatMsgBean {
    // 主键ID
    @Id
    var id: Long = 0
    //用户ID
    var userId = 0
    //消息 发送人id(发送类型为系统消息时为 0)
    var sendId = 0
    //消息 内容
    var content: String = ""
    // 消息类型：1:文本消息 2:图片消息 3:视频消息 4:语音消息 5:活动分享
    var type = 0
    //发送类型：1：发送 2：接受
    var sendType = 0
    //消息ID
    var messageId = 0
    //消息UUID
    var messageUuid: String = ""
    //消息 发送语音 url
    var url: String = ""
    //发送时间
    var sendAt: Long = 0

    /**
     * Stored as an Int flag, not a Boolean.
     */
    var isGroup = 0
    //是否为服务器发送的离线消息
    var isOffline = false

    //是否为马甲号消息
    var isVest = false

    /**
     * ObjectBox initialises ToOne relations on entities it creates or loads.
     */
    @JvmField var userInfo = ToOne<ChatUserBean>(this, ChatMsgBean_.userInfo)

    @JvmField var groupMember = ToOne<GroupMemberBean>(this, ChatMsgBean_.groupMember)

    @JvmField var actInfo = ToOne<ActInfo>(this, ChatMsgBean_.actInfo)
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
}
