/*
 * Mutable Gson target for one record whose snake_case JSON keys map to camelCase fields; each
 * field defaults to zero.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class SignRecord {

    @SerializedName("created_at")
    var createdAt: Int = 0
    @SerializedName("day_time")
    var dayTime: Long = 0
    var id: Int = 0
    var seed: Int = 0
    @SerializedName("updated_at")
    var updatedAt: Long = 0
    @SerializedName("user_id")
    var userId: Int = 0
}
