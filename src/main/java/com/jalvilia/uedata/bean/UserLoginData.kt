/*
 * Holds the logged-in user's data, where id stays -1 rather than null until a login reply sets it.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * 登录用户：id、token 与聊天服务器地址
 */
class UserLoginData {
    var id = -1
    var token: String? = null
    var nickname: String? = null
    var avatar: String? = null
    @SerializedName("im_server_address")
    var imServerAddress: String? = null
}
