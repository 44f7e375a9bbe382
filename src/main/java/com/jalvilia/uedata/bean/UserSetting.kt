/*
 * Per-user display flags that Gson reads from the setting object nested in UserInfo.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserSetting : Serializable {
    /**
     * Every field defaults to 0 and keeps that value when its key is absent, because Gson builds
     * the object through the no-arg constructor.
     */
    var id = 0

    @SerializedName("user_id")
    var userId = 0

    @SerializedName("show_my_seed_total")
    var showMySeedTotal = 0

    @SerializedName("show_my_applied_activity")
    var showMyAppliedActivity = 0

    @SerializedName("show_my_mark_total")
    var showMyMarkTotal = 0

    @SerializedName("show_my_fans_total")
    var showMyFansTotal = 0

    @SerializedName("show_my_idol_total")
    var showMyIdolTotal = 0

    @SerializedName("show_my_joined_tribe")
    var showMyJoinedTribe = 0
}
