/*
 * Carries the top navigation icon URLs and an optional PublishMenu list, with a hand-written
 * Parcelable implementation. The list is written as a null flag, then its size, then each element
 * through its own writeToParcel. createFromParcel consumes that same sequence, so both sides must
 * stay in step.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TopNavigationModel(
    val blackIconUrl: String?,
    val whiteIconUrl: String?,
    val publishMenuList: List<PublishMenu>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopNavigationModel> {
            override fun createFromParcel(parcel: Parcel): TopNavigationModel {
                return TopNavigationModel(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else mutableListOf<PublishMenu>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            this.add(parcelableCreator<PublishMenu>().createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<TopNavigationModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blackIconUrl)
        parcel.writeString(whiteIconUrl)
        if (publishMenuList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(publishMenuList.size)
            publishMenuList.forEach {
                // The caller's flags are passed on unchanged to each element.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
