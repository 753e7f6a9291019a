/*
 * Wraps a list of strings so it can pass through a Parcel as one string list.
 */
package com.welmenia.media.model

import android.os.Parcel
import android.os.Parcelable

data class HotWordLiveModel(val list: List<String>) : Parcelable {
    /**
     * The !! throws a NullPointerException if createStringArrayList returns null, which happens
     * when a null list was written at this position.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotWordLiveModel> {
        override fun createFromParcel(parcel: Parcel): HotWordLiveModel {
            return HotWordLiveModel(parcel)
        }

        override fun newArray(size: Int): Array<HotWordLiveModel?> {
            return arrayOfNulls(size)
        }
    }

}
