/*
 * Carries the metadata of one attached image or video, shows it to the viewer as a photo keyed by
 * its image URL, and flattens every field to a Parcel as a string. writeToParcel and
 * createFromParcel must walk the fields in the same order, since a Parcel keeps no field names.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.welmenia.media.model.ViewerPhoto
import java.util.Objects

/**
 * Every field, even sizes, dimensions and lengths, is held as a nullable string.
 */
data class Accessory(
    var createTime: String?,
    var createUser: String?,
    var id: String?,
    var imageHeight: String?,
    var imageWidth: String?,
    var length: String?,
    var commentId: String?,
    var imageSort: String?,
    var type: String?,
    var updateTime: String?,
    var updateUser: String?,
    var imageUrl: String?,
    var shotImageUrl: String?,
    var videoUrl: String?,
    var videoSize: String?,
    var videoLength: String?,
    var videoCoverImage: String?
) : ViewerPhoto,Parcelable {
    override fun itemType(): Int = 1
    /**
     * A missing image URL is reported as an empty string rather than null.
     */
    override fun url(): String {
        return imageUrl ?: ""
    }

    override fun videoCover(): String? {
        return null
    }

    // Falls back to a hash of the image URL when no id is set
    override fun id(): Long = if(TextUtils.isEmpty(id)){
        // Hashing a single null URL still yields a value (31), so every accessory lacking both id
        // and image URL gets that same id.
        Objects.hash(imageUrl).toLong()
    }else{
        // A set id must be numeric text, as toLong throws NumberFormatException otherwise.
        id!!.toLong()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeString(id)
        parcel.writeString(imageHeight)
        parcel.writeString(imageWidth)
        parcel.writeString(length)
        parcel.writeString(commentId)
        parcel.writeString(imageSort)
        parcel.writeString(type)
        parcel.writeString(updateTime)
        parcel.writeString(updateUser)
        parcel.writeString(imageUrl)
        parcel.writeString(shotImageUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(videoSize)
        parcel.writeString(videoLength)
        parcel.writeString(videoCoverImage)
    }

    companion object CREATOR : Parcelable.Creator<Accessory>{
        /**
         * Reads the seventeen strings in the exact order writeToParcel wrote them; reordering
         * either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): Accessory = Accessory(
            createTime = parcel.readString(),
            createUser = parcel.readString(),
            id = parcel.readString(),
            imageHeight = parcel.readString(),
            imageWidth = parcel.readString(),
            length = parcel.readString(),
            commentId = parcel.readString(),
            imageSort = parcel.readString(),
            type = parcel.readString(),
            updateTime = parcel.readString(),
            updateUser = parcel.readString(),
            imageUrl = parcel.readString(),
            shotImageUrl = parcel.readString(),
            videoUrl = parcel.readString(),
            videoSize = parcel.readString(),
            videoLength = parcel.readString(),
            videoCoverImage = parcel.readString(),
        )

        override fun newArray(size: Int): Array<Accessory?> = arrayOfNulls(size)

    }
}
