/*
 * Maps a group record from JSON, binding snake_case keys through SerializedName, and lets it
 * travel inside an Android Parcel. The parcel constructor reads back exactly what writeToParcel
 * writes, field by field in one fixed order, so both must change together. Nullable numbers go
 * through writeValue and readValue, which tag each value with its type so that null survives the
 * round trip.
 */
package com.jalvilia.uedata.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GroupBean() : Parcelable {

    var tags: ArrayList<GroupLabelBean>? = null

    var users: ArrayList<CrowdMemberBean>? = null

    @SerializedName("activity_id")
    var activityId: Int? = null

    @SerializedName("community_id")
    var communityId: Int? = null

    @SerializedName("created_at")
    var createdAt: Long? = null
    var description: String? = null
    var id: Int? = null

    @SerializedName("manager_total")
    var managerTotal: Int? = null

    @SerializedName("my_crowd_user_info")
    var myCrowdUserInfo: MyCrowdUserInfo? = null
    var name: String? = null

    @SerializedName("residential_id")
    var residentialId: Int? = null
    var thumb: String? = null

    @SerializedName("background_image")
    var backgroundImage: String? = null

    @SerializedName("tribe_id")
    var tribeId: Int? = null
    var type: Int? = null

    @SerializedName("updated_at")
    var updatedAt: Long? = null

    @SerializedName("user_id")
    var userId: Int? = null

    @SerializedName("user_total")
    var userTotal: Int? = null
    var announcement: GroupNoticeBean? = null

    @SerializedName("tribe_info")
    var tribeInfo: TribeInfo? = null

    @SerializedName("member_mute_status")
    var memberMuteStatus: Int? = null

    /**
     * Rebuilds an instance from writeToParcel output; each read consumes the next slot, so
     * inserting or reordering a field in only one of the two methods shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        // readValue gives null where writeValue stored null, and the as? cast then yields null
        // instead of throwing, for example when activityId was unset before parceling.
        activityId = parcel.readValue(Int::class.java.classLoader) as? Int
        communityId = parcel.readValue(Int::class.java.classLoader) as? Int
        createdAt = parcel.readValue(Long::class.java.classLoader) as? Long
        description = parcel.readString()
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        managerTotal = parcel.readValue(Int::class.java.classLoader) as? Int
        // The class loader lets readParcelable locate the CREATOR of MyCrowdUserInfo; a null
        // written by writeParcelable comes back as null.
        myCrowdUserInfo = parcel.readParcelable(MyCrowdUserInfo::class.java.classLoader)
        name = parcel.readString()
        residentialId = parcel.readValue(Int::class.java.classLoader) as? Int
        thumb = parcel.readString()
        backgroundImage = parcel.readString()
        tribeId = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        updatedAt = parcel.readValue(Long::class.java.classLoader) as? Long
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        userTotal = parcel.readValue(Int::class.java.classLoader) as? Int
        tribeInfo = parcel.readParcelable(TribeInfo::class.java.classLoader)
        memberMuteStatus = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(activityId)
        parcel.writeValue(communityId)
        parcel.writeValue(createdAt)
        parcel.writeString(description)
        parcel.writeValue(id)
        parcel.writeValue(managerTotal)
        // flags are handed on unchanged to the nested parcelables.
        parcel.writeParcelable(myCrowdUserInfo, flags)
        parcel.writeString(name)
        parcel.writeValue(residentialId)
        parcel.writeString(thumb)
        parcel.writeString(backgroundImage)
        parcel.writeValue(tribeId)
        parcel.writeValue(type)
        parcel.writeValue(updatedAt)
        parcel.writeValue(userId)
        parcel.writeValue(userTotal)
        parcel.writeParcelable(tribeInfo, flags)
        parcel.writeValue(memberMuteStatus)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion appears as the static CREATOR field that the Parcelable
     * framework looks up; newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GroupBean> {
        override fun createFromParcel(parcel: Parcel): GroupBean {
            return GroupBean(parcel)
        }

        override fun newArray(size: Int): Array<GroupBean?> {
            return arrayOfNulls(size)
        }
    }


}
