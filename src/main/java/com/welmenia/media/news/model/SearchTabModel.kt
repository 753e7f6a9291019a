/*
 * Pairs an integer type with a name and makes the pair Parcelable so it can be passed between
 * Android components.
 */
package com.welmenia.media.news.model

import android.os.Parcel
import android.os.Parcelable

data class SearchTabModel(
        val type:Int,
        val name :String
): Parcelable{

    /**
     * The write order must match the reads in createFromParcel: the int first, then the string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchTabModel> {
        override fun createFromParcel(parcel: Parcel): SearchTabModel {
            // The non-null assertion throws if the parcel held a null string, since name cannot be
            // null.
            return SearchTabModel(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchTabModel?> {
            return arrayOfNulls(size)
        }
    }
}
