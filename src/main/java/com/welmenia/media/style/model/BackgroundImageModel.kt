/*
 * Wraps an optional image URL so it can travel in a Parcel. writeToParcel writes the one nullable
 * string, and CREATOR reads it back, so a null URL survives the round trip.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable

data class BackgroundImageModel(
    val url: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BackgroundImageModel> {
        override fun createFromParcel(parcel: Parcel): BackgroundImageModel {
            return BackgroundImageModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<BackgroundImageModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }
}
