/*
 * Holds one chat message packet parsed by Gson from snake_case keys. Every field is nullable
 * because each kind of message fills only its own subset. user and data carry the sender and the
 * content.
 */
package com.jalvilia.uedata.bean.msg

import com.google.gson.annotations.SerializedName

/**
 * 聊天消息数据包：单聊填 to_user_id，群聊填 crowd_id。系统消息：发送失败带 user_id/crowd_id 与 reason，
 * 群身份变更带 crowd_id 与 role_type；签到消息带 status 与 message。
 */
class MessageData {
    @SerializedName("message_id")
    var messageId: String? = null
    @SerializedName("client_id")
    var clientId: String? = null
    var type: Int? = null
    @SerializedName("crowd_id")
    var crowdId: Int? = null
    @SerializedName("to_user_id")
    var toUserId: Int? = null
    @SerializedName("user_id")
    var userId: Int? = null
    @SerializedName("send_at")
    var sendAt: Long? = null
    var user: MessageUser? = null
    var data: MsgContent? = null
    var reason: String? = null
    @SerializedName("role_type")
    var roleType: Int? = null
    var status: Int? = null
    var message: String? = null
}
