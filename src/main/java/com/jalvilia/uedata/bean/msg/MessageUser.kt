/*
 * Holds user profile data read from JSON by Gson; the four tag fields use snake_case keys, the
 * rest use keys named like the properties, and any missing key leaves null.
 */
package com.jalvilia.uedata.bean.msg

import com.google.gson.annotations.SerializedName

/**
 * Description: 消息中用户信息
 */
class MessageUser {
    var id: Int? = null // 用户ID
    var nickname: String? = null   //  昵称
    var avatar: String? = null //  头像URL
    var friendship: Int? = null //  好友状态
    @SerializedName("role_tag_name")
    var roleTagName: String? = null //  身份标签名
    @SerializedName("role_tag_type")
    var roleTagType: Int? = null // 身份标签类型
    @SerializedName("residential_tag_id")
    var residentialTagId: Int? = null // 常驻标签ID
    @SerializedName("residential_tag_name")
    var residentialTagName: String? = null // 常驻标签名
}
