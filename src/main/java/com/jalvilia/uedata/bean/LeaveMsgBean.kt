/*
 * Holds a comment left on an activity, with its praise and reply counts, filled by Gson and passed
 * between Android components as a Parcelable. Parcel data carries no field names. The Parcel
 * constructor must therefore read fields in exactly the order writeToParcel writes them.
 */
package com.jalvilia.uedata.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class LeaveMsgBean() : Parcelable {

    var user: UserInfo? = null
    @SerializedName("follow_status")
    var followStatus: Int = 0
    var content: String = ""
    @SerializedName("activity_id")
    var activityId: Int = 0
    @SerializedName("created_at")
    var createdAt: Long = 0
    var id: Int = 0
    @SerializedName("is_me_praised")
    var isMePraised:Int = 0
    @SerializedName("praise_total")
    var praiseTotal:Int = 0
    @SerializedName("reply_id")
    var replyId:Int = 0
    @SerializedName("reply_total")
    var replyTotal:Int = 0
    @SerializedName("reply_user_id")
    var replyUserId:Int = 0
    @SerializedName("updated_at")
    var updatedAt:Long = 0
    @SerializedName("user_id")
    var userId:Int = 0

    /**
     * Tracks whether the full comment text is shown. It is parceled as one byte, so the state
     * survives when the bean is passed on.
     */
    var isLookAllContent = false




    constructor(parcel: Parcel) : this() {
        activityId = parcel.readInt()
        // The string template turns the nullable result of readString into the non-null String
        // this field requires.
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
        followStatus = parcel.readInt()
        // The flag is stored as a byte, 1 for true and 0 for false, matching the last write in
        // writeToParcel.
        isLookAllContent = parcel.readByte() != 0.toByte()

    }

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
        parcel.writeInt(followStatus)
        parcel.writeByte(if (isLookAllContent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaveMsgBean> {
        override fun createFromParcel(parcel: Parcel): LeaveMsgBean {
            return LeaveMsgBean(parcel)
        }

        override fun newArray(size: Int): Array<LeaveMsgBean?> {
            return arrayOfNulls(size)
        }
    }
}
