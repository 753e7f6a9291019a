/*
 * Holds a radio item's detail id, its date and an optional program, and converts them to an
 * Android Parcel and back. The write order is two strings, an int flag, then the program's own
 * fields. The parcel constructor must read in exactly that order, because a Parcel stores values
 * by position, not by name.
 */
package com.welmenia.media.model

import android.os.Parcel
import android.os.Parcelable

data class PlayingInfoBean(var radioDetailId: String? = null, var radioDate: String? = null, var radioProgramModel: RadioProgramModel? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else RadioProgramModel.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(radioDetailId)
        parcel.writeString(radioDate)
        // presence flag, then the program inline
        val model = radioProgramModel
        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing into the same parcel puts the program's ten strings right after the flag,
            // which is where createFromParcel expects them.
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayingInfoBean> {
        override fun createFromParcel(parcel: Parcel): PlayingInfoBean {
            return PlayingInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<PlayingInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
