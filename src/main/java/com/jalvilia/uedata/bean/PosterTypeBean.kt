/*
 * Poster category for Gson; only the timestamp keys are renamed, since the other names already
 * match.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class PosterTypeBean(
    var id: Int?,
    var name: String?,
    var sort: Int?,
    @SerializedName("created_at")
    var createdAt: Int?,
    @SerializedName("updated_at")
    var updatedAt: Int?
)
