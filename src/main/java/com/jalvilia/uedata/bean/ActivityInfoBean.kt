/*
 * Holds one activity's details parsed by Gson, where SerializedName maps snake_case JSON keys to
 * camelCase properties and every property may be null.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class ActivityInfoBean(
    var address: String?,
    @SerializedName("apply_price")
    var applyPrice: Float?,
    @SerializedName("collection_total")
    var collectionTotal: Int?,
    @SerializedName("created_at")
    var createdAt: Long?,
    var id: Int?,
    var name: String?,
    @SerializedName("start_time")
    var startTime: Long?,
    var thumb: String?
)
