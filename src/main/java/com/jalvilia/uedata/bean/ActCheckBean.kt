/*
 * Gson model of check-in data: a not-checked-in total kept as String, a check-in time, and user
 * info.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class ActCheckBean {
    @SerializedName(value ="not_check_in_total")
    var notCheckInTotal:String?=null
    @SerializedName(value ="check_in_time")
    var checkInTime:Long?=null
    @SerializedName(value ="user_info")
    var userInfo:UserInfo?=null
}
