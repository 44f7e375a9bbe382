/*
 * Gson target mapping sign_time and tomorrow_sign_seed keys; only signTime is nullable.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class SignSuccessBean(

    var seed: Int = 0,
    @SerializedName("sign_time")
    var signTime: Long?,
    @SerializedName("tomorrow_sign_seed")
    var tomorrowSignSeed: Int = 0
)
