/*
 * Holds one notice message parsed by Gson, mapping snake_case JSON keys onto camelCase properties.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the JSON leaves that property null.
 */
data class NoticeMsgBean(
    @SerializedName("created_at")
    var createdAt: Long?,
    @SerializedName("from_user_id")
    var fromUserId: Int?,
    @SerializedName("from_user_info")
    var fromUserInfo: FromUserInfo?,
    var id: Int?,
    var info: NoticeMsgInfo?,
    var title: String?,
    @SerializedName("to_user_id")
    var toUserId: Int?,
    var type: Int?,
    @SerializedName("updated_at")
    var updatedAt: Long?
)
