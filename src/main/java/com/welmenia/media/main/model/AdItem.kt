/*
 * A parcelable advertisement entry holding a display name, an image, jump target fields and an
 * integer advertisement flag. writeToParcel and the Parcel constructor handle the fields in the
 * same fixed order, and AdModel reuses both to nest items inside its own parcel.
 */
package com.welmenia.media.main.model

import android.os.Parcel
import android.os.Parcelable

data class AdItem(
    val name: String,
    val imageUrl: String?,
    val jumpType: String?,
    val jumpContentType: String?,
    val jumpId: String?,
    val jumpUrl: String?,
    val isadvertisement: Int
) : Parcelable {
    /**
     * Only the value 1 counts as an advertisement; 0 or any other value returns false.
     */
    fun isAdvertisement() = isadvertisement == 1

    /**
     * Reads must follow the exact write order. The !! on name only fails if the parcel is
     * misaligned, because name is never written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(jumpType)
        parcel.writeString(jumpContentType)
        parcel.writeString(jumpId)
        parcel.writeString(jumpUrl)
        parcel.writeInt(isadvertisement)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR, so the companion keeps
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<AdItem> {
        override fun createFromParcel(parcel: Parcel): AdItem {
            return AdItem(parcel)
        }

        override fun newArray(size: Int): Array<AdItem?> {
            return arrayOfNulls(size)
        }
    }
}
