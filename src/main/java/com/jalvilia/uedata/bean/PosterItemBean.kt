/*
 * Gson-mapped poster entry; @SerializedName maps snake_case JSON keys onto camelCase properties,
 * all of them nullable.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class PosterItemBean(
    @SerializedName("classify_id")
    var classifyId: Int?,
    @SerializedName("created_at")
    var createdAt: Int?,
    var id: Int?,
    @SerializedName("image_url")
    var imageUrl: String?,
    var name: String?,
    var sort: Int?,
    @SerializedName("updated_at")
    var updatedAt: Int?
)
