/*
 * Carries the image URL, title, link and description used for a share, each of which may be null,
 * and makes them Parcelable.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable

data class ShareInfo(val shareImageUrl:String?, val shareTitle:String?, val shareUrl:String?, val shareDescription:String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ShareInfo> {
        override fun createFromParcel(parcel: Parcel) = ShareInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ShareInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The four strings must be written in the order createFromParcel reads them back; swapping two
     * would silently swap their values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shareImageUrl)
        parcel.writeString(shareTitle)
        parcel.writeString(shareUrl)
        parcel.writeString(shareDescription)
    }

    override fun describeContents(): Int {
        return 0
    }
}
