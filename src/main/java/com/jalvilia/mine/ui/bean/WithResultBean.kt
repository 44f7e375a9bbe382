/*
 * A Parcelable with no fields whose parcel constructor and writeToParcel do nothing, so a round
 * trip through a Parcel produces a new empty instance.
 */
package com.jalvilia.mine.ui.bean

import android.os.Parcel
import android.os.Parcelable

class WithResultBean(

) : Parcelable {
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    companion object CREATOR : Parcelable.Creator<WithResultBean> {
        override fun createFromParcel(parcel: Parcel): WithResultBean {
            return WithResultBean(parcel)
        }

        override fun newArray(size: Int): Array<WithResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
