/*
 * Gson holder whose JSON data key fills updateData, which stays null when the key is absent.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class NoticeUpdateInfo {
    @SerializedName("data")
    var updateData: UpdateData? = null
}
