/*
 * Holds an activity's release form, which Gson reads from and writes to JSON under the snake_case
 * names, and which Android components pass around as a Parcelable. writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor reads them back in that same order so CREATOR can
 * rebuild the object; the two lists must change together. Most fields go through
 * writeValue/readValue so that null survives the trip, while startTime, endTime and applyType use
 * the primitive calls.
 */
package com.jalvilia.uedata.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ActReleaseBean() : Parcelable{
    /**
     * Reads the fields in exactly the order writeToParcel wrote them, since a mismatch would shift
     * every later value; the as? casts yield null when a boxed value is null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        thumb = parcel.readString()
        name = parcel.readString()
        classifyId = parcel.readValue(Int::class.java.classLoader) as? Int
        // These three are non-null primitives written with writeLong/writeInt, so they are read
        // back the same way.
        startTime = parcel.readLong()
        endTime = parcel.readLong()
        address = parcel.readString()
        addressPoint = parcel.readString()
        applyType = parcel.readInt()
        applyPrice = parcel.readValue(Float::class.java.classLoader) as? Float
        useCustomApplyTime = parcel.readValue(Int::class.java.classLoader) as? Int
        applyStartTime = parcel.readValue(Long::class.java.classLoader) as? Long
        applyEndTime = parcel.readValue(Long::class.java.classLoader) as? Long
        applyMinNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        applyMaxNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        applyLimit = parcel.readString()
        helpApplyNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        customerServiceContact = parcel.readString()
        detail = parcel.readString()
        activityId = parcel.readValue(Int::class.java.classLoader) as? Int
        // activityType and canCancel are non-null Ints written with writeValue, so they are read
        // as boxed values and cast to Int.
        activityType = parcel.readValue(Int::class.java.classLoader) as Int
        isDraft = parcel.readValue(Int::class.java.classLoader) as? Int
        canCancel = parcel.readValue(Int::class.java.classLoader) as Int
    }
    var id: Int? = null
    var thumb: String? = null
    var name: String? = null
    @SerializedName(value = "classify_id")
    var classifyId: Int? = null
    @SerializedName(value = "start_time")
    var startTime:Long = 0
    @SerializedName(value = "end_time")
    var endTime:Long = 0
    var address:String?=null
    @SerializedName(value = "address_point")
    var addressPoint:String?=null
    @SerializedName(value = "apply_type")
    var applyType: Int = 0
    @SerializedName(value = "apply_price")
    var applyPrice:Float? = 0f
    @SerializedName(value = "use_custom_apply_time")
    var useCustomApplyTime: Int? = 0
    @SerializedName(value = "apply_start_time")
    var applyStartTime: Long? = null
    @SerializedName(value = "apply_end_time")
    var applyEndTime: Long? = null
    @SerializedName(value = "apply_min_number")
    var applyMinNumber: Int? = null
    @SerializedName(value = "apply_max_number")
    var applyMaxNumber: Int? = null
    @SerializedName(value = "apply_limit")
    var applyLimit: String? = "无限制"
    @SerializedName(value = "help_apply_number")
    var helpApplyNumber: Int? = null
    @SerializedName(value = "customer_service_contact")
    var customerServiceContact: String? = null
    var detail: String? = null
    @SerializedName(value = "activity_id")
    var activityId:Int?=null
    @SerializedName(value = "activity_type")
    var activityType:Int = 1
    @SerializedName(value = "is_draft")
    var isDraft:Int? = null
    @SerializedName(value = "can_cancel")
    var canCancel:Int = 1

    /**
     * The order here defines the parcel layout the Parcel constructor reads, and flags are
     * ignored. writeValue stores a type tag before each value, which lets readValue return null
     * for null fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(thumb)
        parcel.writeString(name)
        parcel.writeValue(classifyId)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(address)
        parcel.writeString(addressPoint)
        parcel.writeInt(applyType)
        parcel.writeValue(applyPrice)
        parcel.writeValue(useCustomApplyTime)
        parcel.writeValue(applyStartTime)
        parcel.writeValue(applyEndTime)
        parcel.writeValue(applyMinNumber)
        parcel.writeValue(applyMaxNumber)
        parcel.writeString(applyLimit)
        parcel.writeValue(helpApplyNumber)
        parcel.writeString(customerServiceContact)
        parcel.writeString(detail)
        parcel.writeValue(activityId)
        parcel.writeValue(activityType)
        parcel.writeValue(isDraft)
        parcel.writeValue(canCancel)
    }

    /**
     * No file descriptors are written, so the result is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up that static field on Parcelable classes.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ActReleaseBean> {
        override fun createFromParcel(parcel: Parcel): ActReleaseBean {
            return ActReleaseBean(parcel)
        }

        override fun newArray(size: Int): Array<ActReleaseBean?> {
            return arrayOfNulls(size)
        }
    }


}
