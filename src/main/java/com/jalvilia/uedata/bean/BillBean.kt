/*
 * Holds one bill entry parsed by Gson, which maps created_at onto createdAt; seed may be
 * fractional.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * 玩籽账单：type 1 签到，2 活动报名，3 违规处罚；created_at 单位秒
 */
class BillBean {
    var id: Int? = null
    var type: Int? = null
    var seed: Double? = null
    @SerializedName("created_at")
    var createdAt: Long? = null
}
