/*
 * Gson payload of a notice message: the JSON key data maps to msgData, alongside a type string.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class NoticeMsgInfo(
    @SerializedName("data")
    var msgData: MsgData?,
    var type: String?
)
