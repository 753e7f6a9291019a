/*
 * Describes one radio program as ten string fields and copies them to and from a Parcel in one
 * fixed order: id, date, host, length, name, state, stream, timeEnd, timeStart, url. The reading
 * constructor and writeToParcel must keep that same order.
 */
package com.welmenia.media.model

import android.os.Parcel
import android.os.Parcelable

data class RadioProgramModel(
    val id: String,
    val date: String?,
    val host: String?,
    val length: String?,
    val name: String?,
    val state: String?,
    val stream: String?,
    val timeEnd: String?,
    val timeStart: String?,
    val url: String?
) : Parcelable {

    /**
     * A copy rebuilt from a parcel always starts with this as false. Because it sits outside the
     * primary constructor, the data-class equals, hashCode and copy ignore it.
     */
    var isPlaying: Boolean = false  // 不参与 Parcelable
    /**
     * The first string is read with !!, so a null in the id slot throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(date)
        parcel.writeString(host)
        parcel.writeString(length)
        parcel.writeString(name)
        parcel.writeString(state)
        parcel.writeString(stream)
        parcel.writeString(timeEnd)
        parcel.writeString(timeStart)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RadioProgramModel> {

        const val LIVING_RADIO = "1"//直播
        const val PAST_RADIO = "2"//往期
        const val FUTURE_RADIO = "3"//未来

        override fun createFromParcel(parcel: Parcel): RadioProgramModel {
            return RadioProgramModel(parcel)
        }

        override fun newArray(size: Int): Array<RadioProgramModel?> {
            return arrayOfNulls(size)
        }
    }
}
