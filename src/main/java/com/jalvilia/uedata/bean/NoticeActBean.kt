/*
 * Models one activity notice as Gson reads it, with every field nullable.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson builds this without calling one, so absent keys leave
 * fields null.
 */
data class NoticeActBean(
    @SerializedName("created_at")
    var createdAt: Long?,
    @SerializedName("from_user_id")
    var fromUserId: Int?,
    @SerializedName("from_user_info")
    var fromUserInfo: Any?,
    var id: Int?,
    var info: ActData?,
    var title: String?,
    @SerializedName("to_user_id")
    var toUserId: Int?,
    var type: Int?,
    @SerializedName("updated_at")
    var updatedAt: Long?
)
