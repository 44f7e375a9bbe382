/*
 * Gson model of apply and view data lists typed Any, holding whatever generic structure Gson
 * builds.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class ActStatisticsBean {
    @SerializedName(value = "apply_data_list")
    var applyDataList: Any? = null

    @SerializedName(value = "view_data_list")
    var viewDataList: Any? = null
}
