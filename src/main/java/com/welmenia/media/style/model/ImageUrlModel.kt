/*
 * Carries an image address with its width and height kept as strings, and presents it to viewer
 * code through ViewerPhoto while also being Serializable and Parcelable. Parcel writing and
 * reading use one fixed field order: url, width, height.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable
import com.welmenia.media.model.ViewerPhoto
import java.io.Serializable
import java.util.Objects

data class ImageUrlModel(var url: String?, var width: String?, var height: String?) : Serializable,
    Parcelable, ViewerPhoto {

    override fun url(): String {
        return url ?: ""
    }

    override fun id(): Long {
        // The id hashes all three fields, so equal models share an id and distinct ones can still
        // collide.
        return Objects.hash(url, width, height).toLong()
    }

    fun getWidth_2(): Int {
        // Only null or empty text gives 0; non-numeric text such as "12.5" makes toInt throw
        // NumberFormatException.
        return if (width.isNullOrEmpty()) 0 else width?.toInt() ?: 0
    }

    fun getHeight_2(): Int {
        return if (height.isNullOrEmpty()) 0 else height?.toInt() ?: 0
    }


    /**
     * Width and height default to "0", so both getters then return 0.
     */
    constructor(url: String) : this(url, "0", "0")

    override fun itemType(): Int {
        return 1
    }

    override fun videoCover(): String? {
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(width)
        parcel.writeString(height)
    }

    companion object CREATOR : Parcelable.Creator<ImageUrlModel> {
        override fun createFromParcel(parcel: Parcel): ImageUrlModel {
            return ImageUrlModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageUrlModel?> {
            return arrayOfNulls(size)
        }
    }
}
