/*
 * Carries one bottom tab's cover images, jump target, title and style flags across a Parcel.
 * writeToParcel writes the fields in declaration order, storing booleans as 1 or 0 ints and
 * putting a presence flag before the nested navigation entity. createFromParcel in the companion
 * reads them back in exactly that order, so any change to one side must be mirrored in the other.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable

data class BottomTabModel(
    val coverUrl: String,
    val coverUrlSelected: String,
    val isStartUp: Boolean,
    val jumpId: String?,
    val jumpType: String?,
    val jumpContentType: String?,
    val jumpUrl: String?,
    val status: Int,
    val title: String,
    val subType: String?,
    val isTopSearch: Boolean,
    val topStyle: Int,
    val customStyle: Int,
    val isAmplified: Boolean,
    val isAlwaysSelected: Boolean,
    val douyinUrl: String?,
    val customEntity: TopNavigationModel?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BottomTabModel> {
        override fun createFromParcel(parcel: Parcel): BottomTabModel {
            return BottomTabModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                // a zero flag means no custom entity was written
                parcel.readInt().takeIf {
                    it != 0
                }?.let { TopNavigationModel.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<BottomTabModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverUrl)
        parcel.writeString(coverUrlSelected)
        // Booleans are stored as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isStartUp) 1 else 0)
        parcel.writeString(jumpId)
        parcel.writeString(jumpType)
        parcel.writeString(jumpContentType)
        parcel.writeString(jumpUrl)
        parcel.writeInt(status)
        parcel.writeString(title)
        parcel.writeString(subType)
        parcel.writeInt(if (isTopSearch) 1 else 0)
        parcel.writeInt(topStyle)
        parcel.writeInt(customStyle)
        parcel.writeInt(if (isAmplified) 1 else 0)
        parcel.writeInt(if (isAlwaysSelected) 1 else 0)
        parcel.writeString(douyinUrl)
        // The 1 or 0 marker comes before the nested entity's own fields. For example, a null
        // customEntity writes only a trailing 0, and the reader turns that back into null without
        // reading any further.
        customEntity?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
