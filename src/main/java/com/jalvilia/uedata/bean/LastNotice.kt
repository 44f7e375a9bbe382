/*
 * Holds a notice sent from one user to another, filled by Gson; every property is nullable, so
 * missing JSON keys stay null.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class LastNotice (

    @SerializedName("created_at")
    var createdAt: Long?,
    @SerializedName("from_user_id")
    var fromUserId: Int?,
    var id: Int?,
    var info: String?,
    var title: String?,
    @SerializedName("to_user_id")
    var toUserId: Int?,
    var type: Int?,
    @SerializedName("updated_at")
    var updatedAt: Long?
)
