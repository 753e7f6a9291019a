/*
 * Pairs a style type with its display name and makes the pair Parcelable.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable

data class Style(val styleType: String, val styleName: String):Parcelable{

    companion object CREATOR : Parcelable.Creator<Style> {
        /**
         * The !! throws NullPointerException if either string read back is null, since both
         * properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel) = Style(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Style?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(styleType)
        dest.writeString((styleName))
    }
}
