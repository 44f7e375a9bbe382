/*
 * Holds a Gson-parsed reply pairing a nullable continuity_sign_days count with a nullable list of
 * WeekDay entries.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SignBean(

    @SerializedName("continuity_sign_days")
    var continuitySignDays: Int?,
    @SerializedName("week_days")
    var weekDays: ArrayList<WeekDay>?
)
