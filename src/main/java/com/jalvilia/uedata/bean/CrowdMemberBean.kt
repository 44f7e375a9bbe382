/*
 * Represents a membership record in a group, parsed from JSON and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, because a Parcel is read back in sequence with no field names. Nullable boxed
 * fields go through writeValue and readValue, which store a type tag so that null survives the
 * round trip.
 */
package com.jalvilia.uedata.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CrowdMemberBean() : Parcelable {

    /**
     * Defaults to GroupMember.DEFAULT and is the first value written to and read from the parcel.
     */
    var itemType = GroupMember.DEFAULT

    var isChecked = false
    @SerializedName("created_at")
    var createdAt //申请/邀请时间
            : Long? = null
    @SerializedName("crowd_id")
    var crowdId //圈子id
            : Int? = null
    @SerializedName("crowd_type")
    var crowdType //群聊类型
            : Int? = null
    var id //記錄id
            : Int? = null
    var status
            : Int? = null
    var type
            : Int? = null
    @SerializedName("updated_at")
    var updatedAt //更新时间
            : Long? = null
    var user //社区用户
            : User? = null
    @SerializedName("user_id")
    var userId //用户所属id
            : Int? = null
    @SerializedName("vest_info")
    var vestInfo //已经加入圈子的马甲
            : UserInfo? = null
    @SerializedName("vest_id")
    var vestId //所属马甲id
            : Int? = null

    constructor(parcel: Parcel) : this() {
        itemType = parcel.readInt()
        // A boolean travels as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        isChecked = parcel.readByte() != 0.toByte()
        // readValue returns Any?, and the safe cast yields null instead of throwing when null was
        // written.
        createdAt = parcel.readValue(Long::class.java.classLoader) as? Long
        crowdId = parcel.readValue(Int::class.java.classLoader) as? Int
        crowdType = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        updatedAt = parcel.readValue(Long::class.java.classLoader) as? Long
        // Because user is written with writeParcelable, User must itself be Parcelable, and a null
        // user reads back as null.
        user = parcel.readParcelable(User::class.java.classLoader)
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        vestId = parcel.readValue(Int::class.java.classLoader) as? Int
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
        parcel.writeValue(vestId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static field named CREATOR to rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CrowdMemberBean> {
        override fun createFromParcel(parcel: Parcel): CrowdMemberBean {
            return CrowdMemberBean(parcel)
        }

        override fun newArray(size: Int): Array<CrowdMemberBean?> {
            return arrayOfNulls(size)
        }
    }

}
