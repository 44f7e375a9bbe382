/*
 * Maps a follow or fan link between two users from JSON, binding snake_case keys through
 * SerializedName. The class has a no-argument constructor, so Gson keeps the initial values below
 * for any key missing from the JSON. isChecked and isContent have no annotation and start false
 * and true.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class FollowFansBean {
    var id = 0
    @SerializedName("from_user_id")
    var fromUserId: Int = 0

    @SerializedName("to_user_id")
    var toUserId: Int = 0

    @SerializedName("user_avatar")
    var userAvatar: String? = null

    @SerializedName("user_nickname")
    var userNickname: String? = null

    @SerializedName("created_at")
    var createdAt: Long = 0

    @SerializedName("updated_at")
    var updatedAt: Long = 0

    @SerializedName("user_id")
    var userId: Int? = null

    @SerializedName("is_my_fans")
    var isMyFans: Int = 0

    @SerializedName("is_my_idol")
    var isMyIdol: Int = 0

    var user: UserInfo? = null

    var isChecked = false

    var isContent = true
}
