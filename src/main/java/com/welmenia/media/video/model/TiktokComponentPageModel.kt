/*
 * Carries a jump id and an optional component content id between Android components as a
 * Parcelable. createFromParcel must read the two strings in the same order writeToParcel writes
 * them.
 */
package com.welmenia.media.video.model

import android.os.Parcel
import android.os.Parcelable

data class TiktokComponentPageModel(
    val jumpId: String,
    val nodeComponentContentId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jumpId)
        dest.writeString(nodeComponentContentId)
    }

    companion object CREATOR : Parcelable.Creator<TiktokComponentPageModel> {
        override fun createFromParcel(source: Parcel): TiktokComponentPageModel {
            // jumpId is asserted non-null with !!, so a parcel whose first string is null throws
            // instead of building a model.
            return TiktokComponentPageModel(
                source.readString()!!,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<TiktokComponentPageModel?> {
            return arrayOfNulls(size)
        }

    }

}
