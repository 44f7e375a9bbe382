/*
 * Holds one activity's detail record, filled from JSON by Gson and passed between Android
 * components as a Parcelable. Gson builds instances through the no-argument primary constructor,
 * matching snake_case keys through @SerializedName and the other keys by property name.
 * writeToParcel and the Parcel constructor form a matched pair: one emits the fields in a fixed
 * sequence, and the other reads them back in that same sequence. CREATOR is the entry point
 * Android calls to rebuild an instance from a Parcel.
 */
package com.jalvilia.uedata.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The empty primary constructor gives Gson a no-argument constructor, so initializers such as the
 * 0L time defaults run before JSON values are assigned. The Parcel constructor delegates to it for
 * the same reason.
 */
class ActivityDetailBean() : Parcelable {
    /**
     * address
     */
    var address: String? = null

    /**
     * address_city_code
     */
    @SerializedName("address_city_code")
    var addressCityCode: Int? = null

    /**
     * address_district_code
     */
    @SerializedName("address_district_code")
    var addressDistrictCode: Int? = null

    /**
     * address_point
     */
    @SerializedName("address_point")
    var addressPoint: String? = null

    /**
     * address_point_text
     */
    @SerializedName("address_point_text")

    var addressPointText: String? = null

    /**
     * address_province_code
     */
    @SerializedName("address_province_code")
    var addressProvinceCode: Int? = null

    /**
     * apply_end_time
     */
    @SerializedName("apply_end_time")
    var applyEndTime: Long = 0L

    /**
     * use_custom_apply_time
     */
    @SerializedName("use_custom_apply_time")
    var useCustomApplyTime: Int? = null

    /**
     * apply_limit
     */
    @SerializedName("apply_limit")

    var applyLimit: String? = null

    /**
     * apply_max_number
     */
    @SerializedName("apply_max_number")
    var applyMaxNumber: Int? = null

    /**
     * apply_min_number
     */
    @SerializedName("apply_min_number")
    var applyMinNumber: Int? = null

    /**
     * apply_price
     */
    @SerializedName("apply_price")
    var applyPrice: Float? = null

    /**
     * apply_seed
     */
    @SerializedName("apply_seed")
    var applySeed: Int? = null

    /**
     * apply_start_time
     */
    @SerializedName("apply_start_time")
    var applyStartTime: Long? = null

    /**
     * apply_type
     */
    @SerializedName("apply_type")
    var applyType: Int? = null

    /**
     * activity_type
     */
    @SerializedName("activity_type")
    var activityType: Int? = null

    /**
     * apply_users_total
     */
    @SerializedName("apply_users_total")
    var applyUsersTotal: Int? = null

    /**
     * can_apply
     */
    @SerializedName("can_apply")
    var canApply: Int? = null


    /**
     * classify_id
     */
    @SerializedName("classify_id")
    var classifyId: Int? = null

    /**
     * comment_total
     */
    @SerializedName("comment_total")
    var commentTotal: Int? = null

    /**
     * community_id
     */
    @SerializedName("community_id")
    var communityId: Int? = null

    /**
     * created_at
     */
    @SerializedName("created_at")
    var createdAt: Int? = null

    /**
     * customer_service_contact
     */
    @SerializedName("customer_service_contact")

    var customerServiceContact: String? = null

    /**
     * detail
     */
    var detail: String? = null

    /**
     * help_apply_number
     */
    @SerializedName("help_apply_number")
    var helpApplyNumber: Int? = null

    /**
     * id
     */
    var id: Int? = null

    /**
     * is_cancelled
     */
    @SerializedName("is_cancelled")
    var isCancelled: Int? = null

    /**
     * is_me_apply
     */
    @SerializedName("is_me_apply")
    var isMeApply: Int? = null

    /**
     * is_me_collection
     */
    @SerializedName("is_me_collection")
    var isMeCollection: Int? = null

    /**
     * name
     */
    var name: String? = null

    /**
     * start_day_of_week
     */
    @SerializedName("start_day_of_week")
    var startDayOfWeek: Int? = null

    /**
     * start_time
     */
    @SerializedName("start_time")
    var startTime: Long = 0L

    /**
     * end_time
     */
    @SerializedName("end_time")
    var endTime: Long = 0L

    /**
     * status
     */
    var status: Int? = null

    /**
     * thumb
     */
    var thumb: String? = null

    /**
     * updated_at
     */
    @SerializedName("updated_at")
    var updatedAt: Int? = null

    /**
     * user_id
     */
    @SerializedName("user_id")
    var userId: Int? = null

    /**
     * verify_status
     */
    @SerializedName("verify_status")
    var verifyStatus: Int? = null

    /**
     * view_total
     */
    @SerializedName("view_total")
    var viewTotal: Int? = null

    /**
     * distance
     */
    var distance: Float? = null

    /**
     * statement
     */
    var statement: String? = null

    /**
     * crowd_info
     */
    @SerializedName("crowd_info")
    var crowdInfo: GroupBean? = null

    /**
     * can_cancel
     */
    @SerializedName("can_cancel")
    var canCancel: Int? = null

    /**
     * is_draft
     */
    @SerializedName("is_draft")
    var isDraft: Int? = null

    /**
     * This property and the four below it are filled only by Gson. Neither writeToParcel nor the
     * Parcel constructor touches them, so an instance rebuilt from a Parcel has them null.
     * Carrying one across a Parcel takes a write and a read at matching positions.
     */
    @SerializedName("classify_info")
    var classifyInfo: ClassifyInfo? = null
    var user: UserInfo? = null
    var vest: UserInfo? = null
    /**
     * Because it is typed as Any, Gson picks the runtime shape from the JSON value itself, such as
     * a string, number, list or map.
     */
    var description: Any? = null

    /**
     * The property is declared as the imported java.util.ArrayList, so Gson builds a concrete
     * ArrayList from a JSON array of DetailUser objects.
     */
    @SerializedName("recent_apply_user_list")
    var recentApplyUserList: ArrayList<DetailUser>? = null

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel carries no field
     * names, so adding, removing or reordering a read without the matching write shifts every
     * later field onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        address = parcel.readString()
        // readValue first reads the type tag that writeValue stored, so a null addressCityCode
        // comes back null and an Int comes back boxed. The as? cast turns a value of any other
        // type into null instead of throwing.
        addressCityCode = parcel.readValue(Int::class.java.classLoader) as? Int
        addressDistrictCode = parcel.readValue(Int::class.java.classLoader) as? Int
        addressPoint = parcel.readString()
        addressPointText = parcel.readString()
        addressProvinceCode = parcel.readValue(Int::class.java.classLoader) as? Int
        // applyEndTime is a non-null Long written with writeLong, so it is read as a raw value
        // with no type tag.
        applyEndTime = parcel.readLong()
        useCustomApplyTime = parcel.readValue(Int::class.java.classLoader) as? Int
        applyLimit = parcel.readString()
        applyMaxNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        applyMinNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        // Float fields use the same tagged path: applyPrice of 12.5f reads back as 12.5f, and null
        // stays null.
        applyPrice = parcel.readValue(Float::class.java.classLoader) as? Float
        applySeed = parcel.readValue(Int::class.java.classLoader) as? Int
        // Unlike applyEndTime, applyStartTime is nullable, so it goes through the tagged readValue
        // rather than readLong.
        applyStartTime = parcel.readValue(Long::class.java.classLoader) as? Long
        applyType = parcel.readValue(Int::class.java.classLoader) as? Int
        activityType = parcel.readValue(Int::class.java.classLoader) as? Int
        applyUsersTotal = parcel.readValue(Int::class.java.classLoader) as? Int
        canApply = parcel.readValue(Int::class.java.classLoader) as? Int
        classifyId = parcel.readValue(Int::class.java.classLoader) as? Int
        commentTotal = parcel.readValue(Int::class.java.classLoader) as? Int
        communityId = parcel.readValue(Int::class.java.classLoader) as? Int
        createdAt = parcel.readValue(Int::class.java.classLoader) as? Int
        customerServiceContact = parcel.readString()
        detail = parcel.readString()
        helpApplyNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        isCancelled = parcel.readValue(Int::class.java.classLoader) as? Int
        isMeApply = parcel.readValue(Int::class.java.classLoader) as? Int
        isMeCollection = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        startDayOfWeek = parcel.readValue(Int::class.java.classLoader) as? Int
        // startTime and endTime are raw longs read back to back. A value that JSON never set
        // travels as the 0L default.
        startTime = parcel.readLong()
        endTime = parcel.readLong()
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        thumb = parcel.readString()
        updatedAt = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        verifyStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        viewTotal = parcel.readValue(Int::class.java.classLoader) as? Int
        distance = parcel.readValue(Float::class.java.classLoader) as? Float
        statement = parcel.readString()
        // readParcelable reads the class name that writeParcelable stored and uses GroupBean's
        // class loader to find its creator. A null crowdInfo comes back null.
        crowdInfo = parcel.readParcelable(GroupBean::class.java.classLoader)
        canCancel = parcel.readValue(Int::class.java.classLoader) as? Int
        // isDraft is the last field in the stream, so a field added after it must also be written
        // last in writeToParcel.
        isDraft = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Nullable numbers go through writeValue, which stores a type tag before the value, or only a
     * null tag. The three non-null time fields use writeLong, which writes no tag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeValue(addressCityCode)
        parcel.writeValue(addressDistrictCode)
        parcel.writeString(addressPoint)
        parcel.writeString(addressPointText)
        parcel.writeValue(addressProvinceCode)
        parcel.writeLong(applyEndTime)
        parcel.writeValue(useCustomApplyTime)
        parcel.writeString(applyLimit)
        parcel.writeValue(applyMaxNumber)
        parcel.writeValue(applyMinNumber)
        parcel.writeValue(applyPrice)
        parcel.writeValue(applySeed)
        // Boxed here as a Long value with a tag, matching the readValue used for applyStartTime.
        parcel.writeValue(applyStartTime)
        parcel.writeValue(applyType)
        parcel.writeValue(activityType)
        parcel.writeValue(applyUsersTotal)
        parcel.writeValue(canApply)
        parcel.writeValue(classifyId)
        parcel.writeValue(commentTotal)
        parcel.writeValue(communityId)
        parcel.writeValue(createdAt)
        parcel.writeString(customerServiceContact)
        parcel.writeString(detail)
        parcel.writeValue(helpApplyNumber)
        parcel.writeValue(id)
        parcel.writeValue(isCancelled)
        parcel.writeValue(isMeApply)
        parcel.writeValue(isMeCollection)
        parcel.writeString(name)
        parcel.writeValue(startDayOfWeek)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeValue(status)
        parcel.writeString(thumb)
        parcel.writeValue(updatedAt)
        parcel.writeValue(userId)
        parcel.writeValue(verifyStatus)
        parcel.writeValue(viewTotal)
        parcel.writeValue(distance)
        parcel.writeString(statement)
        // Passes flags on, so GroupBean's own write sees the same flags as this call.
        parcel.writeParcelable(crowdInfo, flags)
        parcel.writeValue(canCancel)
        parcel.writeValue(isDraft)
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it reads this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ActivityDetailBean> {
        /**
         * Expects the Parcel to be positioned at the first field written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ActivityDetailBean {
            return ActivityDetailBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for unpacking arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<ActivityDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
