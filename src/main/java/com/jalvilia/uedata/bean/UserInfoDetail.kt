/*
 * Bundles the access token, server addresses and user profile that Gson reads from one JSON
 * object; every field may be null.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class UserInfoDetail(
    @SerializedName("access_token") var accessToken: String?,
    @SerializedName("editor_url") var editorUrl: String?,
    @SerializedName("im_server_address") var imServerAddress: String?,
    @SerializedName("oss_address") var ossAddress: String?,
    @SerializedName("user_info") var userInfo: UserInfo?
)
