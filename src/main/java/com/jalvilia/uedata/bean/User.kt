/*
 * Holds a user attached to members and notices. Gson fills it from snake_case keys, and it can be
 * passed as a Parcelable. The parcel constructor and writeToParcel mirror each other field by
 * field.
 */
package com.jalvilia.uedata.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 成员、公告等附带的用户
 */
class User() : Parcelable {
    var id: Int? = null
    var nickname: String? = null
    var avatar: String? = null
    @SerializedName("role_tag_type")
    var roleTagType: Int? = null
    @SerializedName("residential_tag_name")
    var residentialTagName: String? = null

    constructor(parcel: Parcel) : this() {
        // readValue keeps a null Int as null, which readInt could not do, and the as? cast yields
        // null for a missing value.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        nickname = parcel.readString()
        avatar = parcel.readString()
        roleTagType = parcel.readValue(Int::class.java.classLoader) as? Int
        residentialTagName = parcel.readString()
    }

    /**
     * Writes must keep the same order and types as the reads in the parcel constructor, or every
     * later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeValue(roleTagType)
        parcel.writeString(residentialTagName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel) = User(parcel)
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
