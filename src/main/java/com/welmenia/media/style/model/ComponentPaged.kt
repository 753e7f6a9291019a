/*
 * Carries one paged component and its style list across an Android Parcel. Fields are written in a
 * fixed order, and the Parcel constructor reads them back in that same order. The style list goes
 * out as a presence flag, then a count, then each Style in turn, and readStyleList rebuilds it.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable

data class ComponentPaged(
    val componentCode: String,
    val nodeComponentId: String?,
    val nodeId: String?,
    val sort: String?,
    val styleList: List<Style>?,
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, or every later field is read from the wrong
     * position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readStyleList(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentCode)
        parcel.writeString(nodeComponentId)
        parcel.writeString(nodeId)
        parcel.writeString(sort)
        // presence flag, then size and items
        if (styleList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A null list writes only 0. An empty list writes 1 and then size 0, so it reads back
            // as an empty list, not null.
            parcel.writeInt(styleList.size)
            for (style in styleList) {
                style.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComponentPaged> {
        override fun createFromParcel(parcel: Parcel): ComponentPaged {
            return ComponentPaged(parcel)
        }

        override fun newArray(size: Int): Array<ComponentPaged?> {
            return arrayOfNulls(size)
        }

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
