/*
 * Holds user and crowd identifiers, status codes and timestamps, filled by Gson from snake_case
 * JSON keys and handed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor pass the scalar fields through one fixed sequence of writeValue and readValue calls,
 * so this class's CREATOR is what reads such a parcel back.
 */
package com.jalvilia.uedata.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MyCrowdUserInfo() : Parcelable {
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

    @SerializedName("user_id")
    var userId: Int? = null

    @SerializedName("is_in_my_blacklist")
    var isInMyBlacklist: Int? = null

    @SerializedName("vest_id")
    var vestId: Int? = null

    @SerializedName("vest_info")
    var vestInfo: UserInfo? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering one on only one side shifts every later value. A null written by writeValue comes
     * back as null, and as? also gives null if the stored value is not the expected boxed type.
     */
    constructor(parcel: Parcel) : this() {
        createdAt = parcel.readValue(Long::class.java.classLoader) as? Long
        crowdId = parcel.readValue(Int::class.java.classLoader) as? Int
        crowdType = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        updatedAt = parcel.readValue(Long::class.java.classLoader) as? Long
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        isInMyBlacklist = parcel.readValue(Int::class.java.classLoader) as? Int
        vestId = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(createdAt)
        parcel.writeValue(crowdId)
        parcel.writeValue(crowdType)
        parcel.writeValue(id)
        parcel.writeValue(status)
        parcel.writeValue(type)
        parcel.writeValue(updatedAt)
        parcel.writeValue(userId)
        parcel.writeValue(isInMyBlacklist)
        parcel.writeValue(vestId)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MyCrowdUserInfo> {
        override fun createFromParcel(parcel: Parcel): MyCrowdUserInfo {
            return MyCrowdUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<MyCrowdUserInfo?> {
            return arrayOfNulls(size)
        }
    }


}
