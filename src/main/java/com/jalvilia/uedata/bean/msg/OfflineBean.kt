/*
 * Holds one offline message record parsed by Gson. It carries sender, target user and group ids,
 * the original message as a nested MessageBody beside a plain data string, three timestamps, and
 * read and revoke flags stored as Int.
 */
package com.jalvilia.uedata.bean.msg

import com.google.gson.annotations.SerializedName

/**
 * Description: 离线消息
 */
class OfflineBean {
    var id: Int? = null //    离线消息id
    @SerializedName("message_id")
    var messageId: String? = null //    消息id
    @SerializedName("to_user_id")
    var toUserId: Int? = null //    发送到用户id
    @SerializedName("crowd_id")
    var crowdId: Int? = null //    发送到群组id
    @SerializedName("from_user_id")
    var fromUserId: Int? = null //    发送人用户id
    /**
     * Parsed as a nested object, so its inner keys follow MessageBody's mappings.
     */
    @SerializedName("original_data")
    var originalData: MessageBody? = null //    消息原文
    var data: String? = null //   消息内容
    @SerializedName("send_at")
    var sendAt: Long? = null //    发送时间
    @SerializedName("created_at")
    var createdAt: Long? = null //    创建时间
    @SerializedName("updated_at")
    var updatedAt: Long? = null //    更新时间
    @SerializedName("type")
    var type: Int? = null //     消息类型
    /**
     * Stored as Int rather than Boolean, so null only means the key was absent.
     */
    @SerializedName("is_received")
    var isReceived: Int? = null //    已读状态
    @SerializedName("is_revoke")
    var isRevoke: Int? = null //    撤回状态
    @SerializedName("revoke_user_id")
    var revokeUserId: Int? = null //    撤回用户id
    @SerializedName("revoke_user_crowd_role")
    var revokeUserCrowdRole: Int? = null //    撤回用户群角色


}
