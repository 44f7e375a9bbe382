package com.jalvilia.uedata.bean.msg

import com.google.gson.annotations.SerializedName
import com.jalvilia.uedata.bean.UserInfo

/**
 * Description:实时消息返回体
 */
class MsgBean {
    // 消息id
    @SerializedName("message_id")
    var messageId: Int? = null
    // 群组ID
    @SerializedName("group_id")
    var groupId: String? = null
    // 发送时间
    @SerializedName("send_at")
    var sendAt: Long? = null
    // 消息数据
    @SerializedName("message_data")
    var messageData: MessageData? = null
    // 消息uuid
    @SerializedName("message_uuid")
    var messageUuid: String? = null
    // 消息类型
    @SerializedName("message_type")
    var messageType: Int? = null
    // 用户id
    @SerializedName("user_id")
    var userId: Int? = null
    // 用户信息
    var user: UserInfo? = null
    // 额外信息
    var other: OtherBean? = null
    // 消息分类
    @SerializedName("message_class")
    var messageClass: Int? = null
}
