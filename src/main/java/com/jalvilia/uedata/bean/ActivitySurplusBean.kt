/*
 * Carries an activity's signup limit and remaining places, both defaulting to 0.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class ActivitySurplusBean {

    @SerializedName("apply_max_number")
    var applyMaxNumber //最大报名人数
            = 0
    @SerializedName("surplus_apply_quantity")
    var surplusApplyQuantity //剩余可报名人数
            = 0

}
