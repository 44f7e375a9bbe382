/*
 * Holds the sender and group details attached to offline messages; Gson maps group_name and
 * group_avatar, and all fields are nullable.
 */
package com.jalvilia.uedata.bean.msg

import com.google.gson.annotations.SerializedName

/**
 * 离线消息附带的发送者与群信息
 */
class OtherBean {
    var nickname: String? = null
    var avatar: String? = null
    var tags: String? = null
    var role: String? = null
    @SerializedName("group_name")
    var groupName: String? = null
    @SerializedName("group_avatar")
    var groupAvatar: String? = null
}
