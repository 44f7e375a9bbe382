/*
 * Gson model of activity totals for applications, views and income, each overall and for today;
 * every count is a nullable Int that stays null when its JSON key is absent.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class ActDataBean {
    @SerializedName(value = "apply_total")
    var applyTotal: Int? = null

    @SerializedName(value = "view_total")
    var viewTotal: Int? = null

    @SerializedName(value = "income_money_total")
    var incomeMoneyTotal: Int? = null

    @SerializedName(value = "today_apply_total")
    var todayApplyTotal:Int?=null

    @SerializedName(value = "today_view_total")
    var todayViewTotal:Int?=null

    @SerializedName(value = "today_income_money_total")
    var todayIncomeMoneyTotal:Int?=null
}
