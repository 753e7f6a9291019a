/*
 * Holds three nullable ids named pre, cur and next and makes them Parcelable by hand.
 */
package com.welmenia.media.video.model

import android.os.Parcel
import android.os.Parcelable

data class TikTokColumnModel(
    val pre: String?,
    val cur: String?,
    val next: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: pre, cur, next.
        parcel.writeString(pre)
        parcel.writeString(cur)
        parcel.writeString(next)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR makes the companion the static field that Android's Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<TikTokColumnModel> {
        override fun createFromParcel(parcel: Parcel): TikTokColumnModel {
            return TikTokColumnModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TikTokColumnModel?> {
            // Each slot starts as null.
            return arrayOfNulls(size)
        }
    }
}
