/*
 * Holds a group notice that Gson fills from snake_case JSON keys, and lets it move between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists must
 * always change together.
 */
package com.jalvilia.uedata.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class GroupNoticeBean() : Parcelable {

    /**
     * Nullable numbers are read with readValue and a safe cast, so a null written by writeValue
     * comes back as null instead of zero.
     */
    constructor(parcel: Parcel) : this() {
        content = parcel.readString()
        createdAt = parcel.readValue(Long::class.java.classLoader) as? Long
        crowdId = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        images = parcel.readString()
        isTop = parcel.readValue(Int::class.java.classLoader) as? Int
        updatedAt = parcel.readValue(Long::class.java.classLoader) as? Long
        // The nested user is rebuilt with the User class loader; a null user written by
        // writeParcelable reads back as null.
        user = parcel.readParcelable(User::class.java.classLoader)
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        userNickname = parcel.readString()
        userAvatar = parcel.readString()
    }

    var content: String? = null
    @SerializedName("created_at")
    var createdAt: Long? = null
    @SerializedName("crowd_id")
    var crowdId: Int? = null
    var id: Int? = null
    var images: String? = null
    @SerializedName("is_top")
    var isTop: Int? = null
    @SerializedName("updated_at")
    var updatedAt: Long? = null
    var user: User? = null
    @SerializedName("user_id")
    var userId: Int? = null
    @SerializedName("user_nickname")
    var userNickname: String? = null
    @SerializedName("user_avatar")
    var userAvatar: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // writeValue puts a type tag before each value, which is what lets null Long and Int
        // fields survive the round trip.
        parcel.writeValue(createdAt)
        parcel.writeValue(crowdId)
        parcel.writeValue(id)
        parcel.writeString(images)
        parcel.writeValue(isTop)
        parcel.writeValue(updatedAt)
        parcel.writeParcelable(user, flags)
        parcel.writeValue(userId)
        parcel.writeString(userNickname)
        parcel.writeString(userAvatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupNoticeBean> {
        override fun createFromParcel(parcel: Parcel): GroupNoticeBean {
            return GroupNoticeBean(parcel)
        }

        override fun newArray(size: Int): Array<GroupNoticeBean?> {
            return arrayOfNulls(size)
        }
    }


}
