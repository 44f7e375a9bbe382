/*
 * A Gson-mapped record of one content item with praise, reply and follow counters that can also
 * travel through a Parcel. JSON keys come from the SerializedName annotations where present.
 * Parcel transport works only because writeToParcel and the Parcel constructor handle the same
 * fields in the same order.
 */
package com.jalvilia.mine.ui.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MyPurseBean() : Parcelable {
    var content: String = ""
    @SerializedName("activity_id")
    var activityId: Int = 0
    @SerializedName("created_at")
    var createdAt: Long = 0
    var id: Int = 0
    @SerializedName("is_me_praised")
    var isMePraised: Int = 0
    @SerializedName("praise_total")
    var praiseTotal: Int = 0
    @SerializedName("reply_id")
    var replyId: Int = 0
    @SerializedName("reply_total")
    var replyTotal: Int = 0
    @SerializedName("reply_user_id")
    var replyUserId: Int = 0
    @SerializedName("updated_at")
    var updatedAt: Long = 0
    @SerializedName("user_id")
    var userId: Int = 0
    var isLookAllContent: Boolean = false
    @SerializedName("follow_status")
    var followStatus: Int = 0

    /**
     * Field order here must match the Parcel constructor exactly, starting with activityId before
     * content; reordering or adding a field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activityId)
        parcel.writeString(content)
        parcel.writeLong(createdAt)
        parcel.writeInt(id)
        parcel.writeInt(isMePraised)
        parcel.writeInt(praiseTotal)
        parcel.writeInt(replyId)
        parcel.writeInt(replyTotal)
        parcel.writeInt(replyUserId)
        parcel.writeLong(updatedAt)
        parcel.writeInt(userId)
        // The Boolean goes out as one byte, 1 or 0, and is read back as true for any nonzero byte.
        parcel.writeByte(if (isLookAllContent) 1 else 0)
        parcel.writeInt(followStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        activityId = parcel.readInt()
        // Wrapping the read in a string template keeps content non-null; a null read becomes the
        // text null.
        content = "${parcel.readString()}"
        createdAt = parcel.readLong()
        id = parcel.readInt()
        isMePraised = parcel.readInt()
        praiseTotal = parcel.readInt()
        replyId = parcel.readInt()
        replyTotal = parcel.readInt()
        replyUserId = parcel.readInt()
        updatedAt = parcel.readLong()
        userId = parcel.readInt()
        isLookAllContent = parcel.readByte() != 0.toByte()
        followStatus = parcel.readInt()
    }

    companion object CREATOR : Parcelable.Creator<MyPurseBean> {
        override fun createFromParcel(parcel: Parcel): MyPurseBean {
            return MyPurseBean(parcel)
        }

        override fun newArray(size: Int): Array<MyPurseBean?> {
            return arrayOfNulls(size)
        }
    }
}
