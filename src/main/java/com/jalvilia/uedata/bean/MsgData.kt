/*
 * Describes a comment notification: the activity it concerns, the sender's info, the comment type
 * and text, and a reply id, with snake_case JSON keys mapped by Gson.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class MsgData(@SerializedName("activity_info")
                   var activityInfo: ActivityInfo?,
                   @SerializedName("comment_type")
                   var commentType: String?,
                   var content: String?,
                   @SerializedName("created_at")
                   var createdAt: Long?,
                   @SerializedName("from_user_info")
                   var fromUserInfo: FromUserInfoX?,
                   @SerializedName("reply_id")
                   var replyId: Int?)
