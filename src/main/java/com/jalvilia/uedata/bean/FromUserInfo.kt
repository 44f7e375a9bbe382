/*
 * Avatar, id and nickname, compared and copied by value as a data class.
 */
package com.jalvilia.uedata.bean

data class FromUserInfo(
    var avatar: String?,
    var id: Int?,
    var nickname: String?
)
