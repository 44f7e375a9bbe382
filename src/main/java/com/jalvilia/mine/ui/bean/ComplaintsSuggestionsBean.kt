/*
 * An empty Parcelable that carries no data: the parcel constructor reads nothing, writeToParcel
 * writes nothing and describeContents returns 0, so unparcelling always yields a fresh instance
 * with no state.
 */
package com.jalvilia.mine.ui.bean

import android.os.Parcel
import android.os.Parcelable

class ComplaintsSuggestionsBean(
    
) : Parcelable {
    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplaintsSuggestionsBean> {
        override fun createFromParcel(parcel: Parcel): ComplaintsSuggestionsBean {
            return ComplaintsSuggestionsBean(parcel)
        }

        override fun newArray(size: Int): Array<ComplaintsSuggestionsBean?> {
            return arrayOfNulls(size)
        }
    }
}
