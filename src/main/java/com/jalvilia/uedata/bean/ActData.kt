/*
 * Gson data class of activity id, creation time and type; all three are nullable with no defaults.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class ActData(
    @SerializedName(value ="activity_id")
    var activityId: Int?,
    @SerializedName(value ="created_at")
    var createdAt:Long?,
    var type: Int?
)
