/*
 * A parcelable advertisement batch holding a countdown, a skip flag and a list of AdItem. The
 * helpers turn the nullable fields into concrete values. The parcel format writes a 0/1 presence
 * marker before each nullable field, and the list is written as its size followed by each item's
 * fields inline, without a class name.
 */
package com.welmenia.media.main.model

import android.os.Parcel
import android.os.Parcelable

data class AdModel(val countDown: Int?, val isSkipAdvert: Int?, val voList: List<AdItem>?) : Parcelable {
    /**
     * A null flag is treated as 1, so skipping is allowed unless the server sends another value,
     * for example 0.
     */
    fun isSkipAd(): Boolean {
        return (isSkipAdvert ?: 1) == 1
    }

    /**
     * A null countdown gives 0. The number is widened with no unit conversion.
     */
    fun intervalTime(): Long {
        return countDown?.toLong() ?: 0L
    }

    /**
     * A null list gives 0, but an empty list gives -1 because Kotlin's lastIndex is size minus 1.
     */
    fun lastIndex(): Int {
        return voList?.lastIndex ?: 0
    }

    /**
     * The argument order mirrors writeToParcel. Each presence int decides whether the value after
     * it exists.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.run {
                val length = readInt()
                val result = ArrayList<AdItem>(length)
                repeat(length) {
                    // Items carry no class name, so they are read through AdItem's creator
                    // directly.
                    result.add(AdItem.createFromParcel(this))
                }
                result
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (countDown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countDown)
        }
        if (isSkipAdvert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSkipAdvert)
        }
        if (voList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voList.size)
            voList.forEach { it.writeToParcel(parcel, flags) }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdModel> {
        override fun createFromParcel(parcel: Parcel): AdModel {
            return AdModel(parcel)
        }

        override fun newArray(size: Int): Array<AdModel?> {
            return arrayOfNulls(size)
        }
    }
}
