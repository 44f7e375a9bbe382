/*
 * Nullable mutable strings filled by Gson; only mchId and prepayId are renamed from their JSON
 * keys.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class WxParams(
    @SerializedName("mchid")
    var mchId: String?,
    var nonce: String?,
    @SerializedName("prepay_id")
    var prepayId: String?,
    var signature: String?,
    var timestamp: String?
)
