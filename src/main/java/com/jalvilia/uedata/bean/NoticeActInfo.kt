/*
 * Wraps the JSON "data" object and exposes it as actData.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class NoticeActInfo {
    @SerializedName("data")
    var actData: ActData? = null
}
