/*
 * Carries payment data whose JSON keys differ from the property names; both fields are nullable.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class PayBean(
    @SerializedName("wx_params") var wxParams: WxParams?,
    @SerializedName("alipay_string") var aliPayString: String?
)
