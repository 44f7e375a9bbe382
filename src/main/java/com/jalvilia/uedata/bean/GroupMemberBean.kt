/*
 * Holds one group membership row mapped from JSON, plus two list-state fields, itemType and
 * isChecked, and makes it Parcelable. writeToParcel and the parcel constructor share one fixed
 * field order. itemType travels as a plain int and isChecked as a single byte, while the nullable
 * fields use writeValue so null is kept.
 */
package com.jalvilia.uedata.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GroupMemberBean () :Parcelable {
    /**
     * Starts as GroupMember.DEFAULT (200); ADD (201) and DELETE (202) are the other codes defined
     * in GroupMember.
     */
    var itemType= GroupMember.DEFAULT
    var isChecked=false
    @SerializedName("created_at")
    var createdAt: Long? = null

    @SerializedName("crowd_id")
    var crowdId: Int? = null

    @SerializedName("crowd_type")
    var crowdType: Int? = null
    var id: Int? = null
    var status: Int? = null
    var type: Int? = null

    @SerializedName("updated_at")
    var updatedAt: Long? = null
    var user: User? = null

    @SerializedName("user_id")
    var userId: Int? = null

    /**
     * Reads fields in the exact order writeToParcel wrote them; a mismatch shifts every later
     * value.
     */
    constructor(parcel: Parcel) : this() {
        itemType = parcel.readInt()
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isChecked = parcel.readByte() != 0.toByte()
        createdAt = parcel.readValue(Long::class.java.classLoader) as? Long
        crowdId = parcel.readValue(Int::class.java.classLoader) as? Int
        crowdType = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        updatedAt = parcel.readValue(Long::class.java.classLoader) as? Long
        // The class loader of User lets readParcelable find its CREATOR; a null user reads back as
        // null.
        user = parcel.readParcelable(User::class.java.classLoader)
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeValue(createdAt)
        parcel.writeValue(crowdId)
        parcel.writeValue(crowdType)
        parcel.writeValue(id)
        parcel.writeValue(status)
        parcel.writeValue(type)
        parcel.writeValue(updatedAt)
        parcel.writeParcelable(user, flags)
        parcel.writeValue(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupMemberBean> {
        override fun createFromParcel(parcel: Parcel): GroupMemberBean {
            return GroupMemberBean(parcel)
        }

        override fun newArray(size: Int): Array<GroupMemberBean?> {
            return arrayOfNulls(size)
        }
    }


}
