/*
 * Holds a video's detail fields and moves them across Android Parcels, with Gson's SerializedName
 * mapping the coverimgHorizontal and coverimgVertical JSON keys onto the cover properties.
 * Computed getters supply defaults for nullable fields, and thumbUrl picks a cover by display
 * mode. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same
 * sequence. The nullable Boolean and Int fields are written as a presence flag followed by the
 * value.
 */
package com.welmenia.media.video.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welmenia.media.style.model.InteractiveModel

data class VideoDetailModel(
    val author: String?,
    @SerializedName("coverimgHorizontal")
    val horizontalCoverImage: String?,
    @SerializedName("coverimgVertical")
    val verticalCoverImage: String?,
    val displayMode: Int,
    val groupId: String?,
    val groupImageUrl: String?,
    val groupIsFans: Boolean,
    val groupName: String?,
    val groupRemark: String?,
    val id: String,
    val isComment: Boolean,
    val canLike: Boolean? = true,
    val shareDescription: String?,
    val shareImageUrl: String?,
    val shareTitle: String?,
    val shareUrl: String?,
    val title: String?,
    val url: String?,
    val videoStyle: Int?,
    val nodeComponentContentId: String?,
    val interactiveModel: InteractiveModel?
) : Parcelable {
    /**
     * A null videoStyle falls back to 1, so a missing style reads as style 1.
     */
    val videoStyle_2 get() = videoStyle ?: 1
    /**
     * True only when groupId is neither null nor empty, so groupId "" gives false.
     */
    val isMediaGroup get() = !(groupId == null || groupId.isEmpty())
    /**
     * A null canLike counts as likeable, matching the constructor default.
     */
    val isCanLike get() = canLike ?: true

    // displayMode 1 uses the vertical cover, anything else the horizontal one
    fun thumbUrl(): String? {
        return if (displayMode == 1) {
            verticalCoverImage
        } else {
            horizontalCoverImage
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added or reordered here must change createFromParcel the same way, or every later
     * read lands on the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(author)
        dest.writeString(horizontalCoverImage)
        dest.writeString(verticalCoverImage)
        dest.writeInt(displayMode)
        dest.writeString(groupId)
        dest.writeString(groupImageUrl)
        // Parcel writes non-null Booleans as an Int, 1 for true and 0 for false.
        dest.writeInt(if (groupIsFans) 1 else 0)
        dest.writeString(groupName)
        dest.writeString(groupRemark)
        dest.writeString(id)
        dest.writeInt(if (isComment) 1 else 0)
        // A 0 flag means null and nothing follows, so canLike=false writes 1 then 0, while null
        // writes only 0.
        when {
            canLike == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (canLike) 1 else 0)
            }
        }
        dest.writeString(shareDescription)
        dest.writeString(shareImageUrl)
        dest.writeString(shareTitle)
        dest.writeString(shareUrl)
        dest.writeString(title)
        dest.writeString(url)
        // videoStyle 3 writes 1 then 3, and null writes only 0.
        when {
            videoStyle == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(videoStyle)
            }
        }
        dest.writeString(nodeComponentContentId)
        // The same flags are passed through when writing the nested interactive model.
        dest.writeParcelable(interactiveModel, flags)
    }

    companion object CREATOR : Parcelable.Creator<VideoDetailModel> {
        override fun createFromParcel(source: Parcel): VideoDetailModel {
            return VideoDetailModel(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                when {
                    // The flag Int is consumed first, and the second readInt runs only when the
                    // flag is nonzero, mirroring the conditional write.
                    source.readInt() == 0 -> null
                    else -> source.readInt() != 0
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                when {
                    // The same two-step read restores videoStyle, giving null when the flag is 0.
                    source.readInt() == 0 -> null
                    else -> source.readInt()
                },
                source.readString(),
                source.readParcelable(VideoDetailModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<VideoDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
