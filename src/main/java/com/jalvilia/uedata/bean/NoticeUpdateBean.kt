/*
 * Same shape as NoticeMsgBean, but from_user_info is read as a plain string and info is typed as
 * NoticeUpdateInfo.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class NoticeUpdateBean(
    @SerializedName("created_at")
    var createdAt: Long?,
    @SerializedName("from_user_id")
    var fromUserId: Int?,
    @SerializedName("from_user_info")
    var fromUserInfo: String?,
    var id: Int?,
    var info: NoticeUpdateInfo?,
    var title: String?,
    @SerializedName("to_user_id")
    var toUserId: Int?,
    var type: Int?,
    @SerializedName("updated_at")
    var updatedAt: Long?
)
