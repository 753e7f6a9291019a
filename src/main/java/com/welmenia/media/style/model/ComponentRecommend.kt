/*
 * Sends a recommendation component across an Android Parcel: contentTypes, limits, the style list
 * and then tid are written in that order and read back identically. The list uses a 0/1 presence
 * flag, a count and then each Style, so a two-item list writes 1, 2 and then both styles.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable

data class ComponentRecommend(
    val contentTypes: String?,
    val limits: Int,
    val styleList: List<Style>?,
    val tid: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        readStyleList(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentTypes)
        parcel.writeInt(limits)
        // presence flag, then size and items
        if (styleList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(styleList.size)
            for (style in styleList) {
                style.writeToParcel(parcel, flags)
            }
        }
        // tid comes after the list, so readStyleList must consume every Style before the
        // constructor reads tid.
        parcel.writeString(tid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComponentRecommend> {
        override fun createFromParcel(parcel: Parcel): ComponentRecommend {
            return ComponentRecommend(parcel)
        }

        override fun newArray(size: Int): Array<ComponentRecommend?> {
            return arrayOfNulls(size)
        }

        /**
         * An empty list was written as 1 then 0 and comes back empty. Only flag 0 yields null.
         */
        private fun readStyleList(parcel: Parcel): List<Style>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<Style>(size)
            for (i in 0 until size) {
                list.add(Style.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
