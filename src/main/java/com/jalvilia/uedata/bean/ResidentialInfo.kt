/*
 * Serializable community record filled from JSON; createdAt is a non-null Long defaulting to 0,
 * unlike the nullable updatedAt.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ResidentialInfo : Serializable {
    var id: Int? = null
    @SerializedName("community_id")
    var communityId: Int? = null
    var name: String? = null
    var thumb: String? = null
    var description: String? = null
    @SerializedName("created_at")
    var createdAt: Long = 0
    @SerializedName("updated_at")
    var updatedAt: Long? = null

    var crowd: CrowdBean? = null
    var lastMsg: String? = null
    var isNewMsg: Boolean = false
}
