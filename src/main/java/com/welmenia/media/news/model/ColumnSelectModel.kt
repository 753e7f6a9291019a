/*
 * A column choice with a title, a jump id and a checked flag that can pass through a Parcel; the
 * companion object is its CREATOR.
 */
package com.welmenia.media.news.model

import android.os.Parcel
import android.os.Parcelable

data class ColumnSelectModel(
    val title: String?,
    val jumpId: String?,
    var isChecked: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(jumpId)
        // The flag is stored as 1 or 0, and any non-zero value is read back as true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColumnSelectModel> {
        /**
         * Reads in the same order writeToParcel writes, so changing one side alone would swap
         * title and jumpId.
         */
        override fun createFromParcel(parcel: Parcel): ColumnSelectModel {
            return ColumnSelectModel(
                title = parcel.readString(),
                jumpId = parcel.readString(),
                isChecked = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ColumnSelectModel?> {
            return arrayOfNulls(size)
        }
    }
}
