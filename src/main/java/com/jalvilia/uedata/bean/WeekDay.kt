/*
 * Holds one day's data for Gson, each @SerializedName mapping a snake_case JSON key to a camelCase
 * property.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class WeekDay(
    @SerializedName("day_time")
    var dayTime: Long?,
    @SerializedName("is_today")
    var isToday: Int = 0,
    @SerializedName("sign_record")
    var signRecord: SignRecord?,
    @SerializedName("will_get_seed")
    var willGetSeed: Int?
)
