/*
 * Holds one party listing as parsed by Gson, with @SerializedName mapping snake_case JSON keys
 * onto camelCase properties. Because the class has a no-argument constructor, Gson runs the
 * initializers, so a key missing from the JSON leaves numbers at zero and references at null.
 * Nested user data arrives as a UserLoginData object.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class MyPartyBean {
    var address: String? = null
    @SerializedName("address_city_code")
    var addressCityCode: Int = 0
    @SerializedName("address_district_code")
    var addressDistrictCode: Int = 0
    @SerializedName("address_point")
    var addressPoint: String? = null
    @SerializedName("address_point_text")
    var addressPointText: String? = null
    @SerializedName("address_province_code")
    var addressProvinceCode: Int = 0
    /**
     * Time values are stored exactly as sent, and this class does no unit conversion.
     */
    @SerializedName("apply_end_time")
    var applyEndTime: Long = 0
    @SerializedName("apply_limit")
    var applyLimit: String? = null
    @SerializedName("apply_max_number")
    var applyMaxNumber: Int = 0
    @SerializedName("apply_min_number")
    var applyMinNumber: Int = 0
    @SerializedName("apply_price")
    var applyPrice: Float = 0f
    @SerializedName("apply_seed")
    var applySeed: Int = 0
    @SerializedName("apply_start_time")
    var applyStartTime: Long = 0
    @SerializedName("apply_type")
    var applyType: Int = 0
    @SerializedName("apply_users_total")
    var applyUsersTotal: Int = 0

    /**
     * canApply and isCancelled stay as the Int values received, and this class never turns them
     * into booleans.
     */
    @SerializedName("can_apply")
    var canApply: Int = 0
    @SerializedName("classify_id")
    var classifyId: Int = 0
    @SerializedName("comment_total")
    var commentTotal: Int = 0
    @SerializedName("community_id")
    var communityId: Int = 0
    @SerializedName("created_at")
    var createdAt: Long = 0
    @SerializedName("customer_service_contact")
    var customerServiceContact: String? = null
    /**
     * Typed as Any?, so Gson fills it with whatever JSON shape arrives: a String, Double, Boolean,
     * List or Map. Callers must check the type before they use it.
     */
    var description: Any? = null
    var detail: String? = null
    @SerializedName("end_time")
    var endTime: Long = 0
    @SerializedName("help_apply_number")
    var helpApplyNumber: Int = 0
    var id: Int = 0
    @SerializedName("is_cancelled")
    var isCancelled: Int = 0
    var name: String? = null
    @SerializedName("share_money_status")
    var shareMoneyStatus: Int = 0
    @SerializedName("start_day_of_week")
    var startDayOfWeek: Int = 0
    @SerializedName("start_time")
    var startTime: Long = 0
    var status: Int = 0
    var thumb: String? = null
    @SerializedName("updated_at")
    var updatedAt: Int = 0
    var user: UserLoginData? = null
    @SerializedName("user_id")
    var userId: Int = 0
    @SerializedName("verify_status")
    var verifyStatus: Int = 0
    @SerializedName("view_total")
    var viewTotal: Int = 0

}
