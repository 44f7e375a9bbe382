/*
 * Same three nullable fields as FromUserInfo, but a distinct class, so instances never equal each
 * other.
 */
package com.jalvilia.uedata.bean

data class FromUserInfoX(
    var avatar: String?,
    var id: Int?,
    var nickname: String?
)
