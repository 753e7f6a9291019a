/*
 * Holds the details of a single music item and lets it be passed between Android components
 * through a Parcel. writeToParcel and CREATOR must handle the fields in the same order, and each
 * nullable Int is stored as a presence flag followed by its value. The helper methods then work
 * out, from status, publish status and group fields, whether the item is playable and which name
 * to show.
 */
package com.welmenia.media.music.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id is non-null, and the three group fields are var, so they can be changed after
 * construction.
 */
data class MusicDetailModel(
    val id: String,
    val type: Int?,
    val title: String?,
    val author: String?,
    val audioUrl: String?,
    val length: String?,
    val coverImg: String?,
    val backgroundImg: String?,
    val shareDescription: String?,
    val shareImageUrl: String?,
    val shareTitle: String?,
    val shareUrl: String?,
    val status: Int?,
    val publishStatus: Int?,
    var groupId: String?,
    var groupName: String?,
    var groupImageUrl: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicDetailModel> =
            object : Parcelable.Creator<MusicDetailModel> {
                override fun createFromParcel(source: Parcel): MusicDetailModel {
                    // Reads the fields in exactly the order writeToParcel writes them, so changing
                    // one side without the other shifts every later field.
                    return MusicDetailModel(
                        id = source.readString()!!,
                        type = if (source.readInt() == 0) {
                            null
                        } else {
                            // The second int is read only when the flag was nonzero, so the stream
                            // stays aligned for null values.
                            source.readInt()
                        },
                        title = source.readString(),
                        author = source.readString(),
                        audioUrl = source.readString(),
                        length = source.readString(),
                        coverImg = source.readString(),
                        backgroundImg = source.readString(),
                        shareDescription = source.readString(),
                        shareImageUrl = source.readString(),
                        shareTitle = source.readString(),
                        shareUrl = source.readString(),
                        status = if (source.readInt() == 0) {
                            null
                        } else {
                            source.readInt()
                        },
                        publishStatus = if (source.readInt() == 0) {
                            null
                        } else {
                            source.readInt()
                        },
                        groupId = source.readString(),
                        groupName = source.readString(),
                        groupImageUrl = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<MusicDetailModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * No file descriptors are written, so no special contents are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // A null Int writes just 0. A value writes 1 and then the value, so type = 3 becomes 1, 3.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(title)
        dest.writeString(author)
        dest.writeString(audioUrl)
        dest.writeString(length)
        dest.writeString(coverImg)
        dest.writeString(backgroundImg)
        dest.writeString(shareDescription)
        dest.writeString(shareImageUrl)
        dest.writeString(shareTitle)
        dest.writeString(shareUrl)

        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }

        if (publishStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(publishStatus)
        }
        dest.writeString(groupId)
        dest.writeString(groupName)
        dest.writeString(groupImageUrl)
    }

    /**
     * Both fields must be exactly 1. A null or any other value in either one gives false.
     */
    fun isAlive(): Boolean {
        return status == 1 && publishStatus == 1
    }

    fun isGroup(): Boolean {
        // An empty groupId counts as not grouped, just like null.
        return !groupId.isNullOrEmpty()
    }

    fun getAuthorName(): String? {
        // For grouped items groupName is returned even when it is null. It does not fall back to
        // author.
        return if (isGroup()) {
            groupName
        } else {
            author
        }
    }
}
