/*
 * Holds one channel entry, with its images, stream and replay links, title and mutable selection
 * state, and copies it through a Parcel. Images are written as a count followed by each
 * ImageUrlModel's own fields, then the scalar fields follow in a fixed order. createFromParcel
 * reads everything back in that same order.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable

data class ChannelModel(
    val imgs: List<ImageUrlModel>,
    val publishTime: String?,
    val liveStream: String?,
    val replay: String?,
    val jumpId: String,
    val title: String,
    var isChoose: Boolean,
    var componentType: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChannelModel> {
        override fun createFromParcel(parcel: Parcel): ChannelModel {
            return ChannelModel(
                ArrayList<ImageUrlModel>().apply {
                    // The count is read first, so a value of 2 makes the loop read two image
                    // models before moving on to publishTime. An empty list writes only 0.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(ImageUrlModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChannelModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imgs.size)
        imgs.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(publishTime)
        parcel.writeString(liveStream)
        parcel.writeString(replay)
        parcel.writeString(jumpId)
        parcel.writeString(title)
        parcel.writeInt(if (isChoose) 1 else 0)
        parcel.writeInt(componentType)
    }
}
