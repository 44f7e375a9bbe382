/*
 * Parcelable Gson model that Android components can pass in a Bundle or Intent, with every numeric
 * field a nullable Int. writeToParcel and the Parcel constructor must handle the fields in exactly
 * the same order, because a Parcel is read back sequentially with no field names. CREATOR is what
 * Android calls to rebuild an instance from a Parcel.
 */
package com.jalvilia.uedata.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TribeInfo() : Parcelable {

    @SerializedName("background_image")
    var backgroundImage: String? = null
    @SerializedName("community_id")
    var communityId: Int? = null
    @SerializedName("created_at")
    var createdAt: Int? = null
    var description: String? = null
    var id: Int? = null
    var name: String? = null
    var thumb: String? = null
    @SerializedName("updated_at")
    var updatedAt: Int? = null
    @SerializedName("verify_status")
    var verifyStatus: Int? = null

    constructor(parcel: Parcel) : this() {
        backgroundImage = parcel.readString()
        // readValue returns the boxed Int or null that writeValue stored, and the safe cast keeps
        // null instead of throwing.
        communityId = parcel.readValue(Int::class.java.classLoader) as? Int
        createdAt = parcel.readValue(Int::class.java.classLoader) as? Int
        description = parcel.readString()
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        thumb = parcel.readString()
        updatedAt = parcel.readValue(Int::class.java.classLoader) as? Int
        verifyStatus = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Nullable Ints go through writeValue so null round-trips; this sequence must mirror the
     * constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundImage)
        parcel.writeValue(communityId)
        parcel.writeValue(createdAt)
        parcel.writeString(description)
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(thumb)
        parcel.writeValue(updatedAt)
        parcel.writeValue(verifyStatus)
    }

    /**
     * Returns zero because no file descriptors are among the parceled values.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TribeInfo> {
        override fun createFromParcel(parcel: Parcel): TribeInfo {
            return TribeInfo(parcel)
        }

        /**
         * Android fills these null slots when it unparcels an array.
         */
        override fun newArray(size: Int): Array<TribeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
