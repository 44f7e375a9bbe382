/*
 * Serializable Gson model of a group, mapping snake_case JSON keys to camelCase fields through
 * SerializedName.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Tribe : Serializable {

    @SerializedName("background_image")
    var backgroundImage: String? = null
    @SerializedName("community_id")
    var communityId: Int = 0
    @SerializedName("created_at")
    var createdAt: Long = 0
    /**
     * Serializing a Tribe also serializes this field, so a non-null CrowdBean must itself be
     * Serializable.
     */
    var crowd: CrowdBean? = null
    var description: String? = null
    @SerializedName("group_name")
    var groupName: String? = null
    var id: Int = 0
    @SerializedName("is_me_joined")
    var isMeJoined: Int = 0
    /**
     * Without SerializedName, Gson only fills this from an isChecked key.
     */
    var isChecked: Boolean = false

    var name: String? = null
    var thumb: String? = null
    @SerializedName("updated_at")
    var updatedAt: Long = 0
    @SerializedName("user_total")
    var userTotal: Int = 0

}
