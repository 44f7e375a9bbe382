/*
 * Gson model of an activity's remaining and maximum applicant counts, both defaulting to 0 when
 * missing.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class ActMemberNumBean {

    // 剩余人数
    @SerializedName(value ="surplus_apply_quantity")
    var surplusApplyQuantity = 0
    // 报名人数
    @SerializedName(value ="apply_max_number")
    var applyMaxNumber = 0
}
