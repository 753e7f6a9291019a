/*
 * Holds a label's id and text, both nullable, and makes them Parcelable by writing labelId and
 * then label as strings and reading them back in the same order.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable

data class LabelModel(
    val labelId: String?,
    val label: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(labelId)
        parcel.writeString(label)
    }

    companion object CREATOR : Parcelable.Creator<LabelModel> {
        override fun createFromParcel(parcel: Parcel): LabelModel {
            // readString gives back null for a field that was written as null, and the nullable
            // properties accept it.
            return LabelModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LabelModel?> {
            return arrayOfNulls(size)
        }
    }
}
