/*
 * A Gson-mapped bean that also travels through Android Parcels, with isAdd carried as a byte; the
 * CREATOR companion lets the platform rebuild instances.
 */
package com.jalvilia.uedata.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class VestBean(isAdd: Boolean = false): Parcelable {

    var avatar: String? = ""
    @SerializedName("created_at")
    var createdAt: Int? = -1
    var id: Int? = -1
    var nickname: String? = ""
    @SerializedName("updated_at")
    var updatedAt: Int? = -1
    @SerializedName("user_id")
    var userId: Int? = -1
    var isAdd = isAdd


    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field in one without the
     * other misaligns every later read.
     */
    constructor(parcel: Parcel) : this() {
        avatar = parcel.readString()
        // readValue keeps a written null as null, and as? also yields null if the stored value is
        // not an Int.
        createdAt = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        nickname = parcel.readString()
        updatedAt = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        isAdd = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeValue(createdAt)
        parcel.writeValue(id)
        parcel.writeString(nickname)
        parcel.writeValue(updatedAt)
        parcel.writeValue(userId)
        parcel.writeByte(if (isAdd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<VestBean> {
        override fun createFromParcel(parcel: Parcel): VestBean {
            return VestBean(parcel)
        }

        override fun newArray(size: Int): Array<VestBean?> {
            return arrayOfNulls(size)
        }
    }


}
