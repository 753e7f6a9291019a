/*
 * Wraps an image URL and id as a viewer photo that can pass through a Parcel, writing and reading
 * both strings in the same order.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable
import com.welmenia.media.model.ViewerPhoto
import java.util.Objects

data class AccList(
    val url: String?,
    val id: String?,
) : ViewerPhoto, Parcelable {

    override fun itemType(): Int = 1

    override fun url(): String = url ?: ""

    override fun videoCover(): String? = null

    /**
     * Derives a numeric id by hashing url and id together, so equal pairs give equal ids even when
     * either is null.
     */
    override fun id(): Long = Objects.hash(url, id).toLong()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<AccList> {
        override fun createFromParcel(parcel: Parcel): AccList =
            AccList(
                url = parcel.readString(),
                id = parcel.readString(),
            )

        override fun newArray(size: Int): Array<AccList?> = arrayOfNulls(size)
    }
}
