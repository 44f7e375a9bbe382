/*
 * Maps one entry of GroupBean.tags from JSON through SerializedName keys; isCheck has no
 * annotation and starts false.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class GroupLabelBean {
    @SerializedName("created_at")
    var createdAt: Long? = null

    @SerializedName("crowd_can_use")
    var crowdCanUse: Int? = null

    @SerializedName("crowd_use_times")
    var crowdUseTimes: Int? = null
    var id: Int? = null
    var name: String? = null

    @SerializedName("updated_at")
    var updatedAt: Long? = null

    @SerializedName("user_id")
    var userId: Int? = null
    var isCheck = false
}
