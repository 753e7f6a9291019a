/*
 * Pairs a content item's interaction counts with its per-user status flags and lets both travel
 * through a Parcel. The outer model writes Statistics and then Status into one parcel, and reads
 * them back in that order, so each nested creator consumes exactly the fields its own
 * writeToParcel produced. Gson maps the JSON isX keys onto underscored integer properties, which
 * the Boolean accessors read as true only when the value is 1; only likeCount, the like flag and
 * the collect flag can change after construction.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InteractiveModel(
    val statistics: Statistics,
    val status: Status
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads Statistics first, so swapping these two calls would misalign
        // every field on the way back.
        statistics.writeToParcel(parcel, flags)
        status.writeToParcel(parcel, flags)
    }


    companion object CREATOR : Parcelable.Creator<InteractiveModel> {
        override fun createFromParcel(parcel: Parcel): InteractiveModel {
            // Each nested creator advances the shared parcel position, so the Status read starts
            // where Statistics ended.
            return InteractiveModel(
                Statistics.CREATOR.createFromParcel(parcel),
                Status.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InteractiveModel?> {
            return arrayOfNulls(size)
        }
    }

    data class Statistics(
        val collectCount: Int,

        val commentCount: Int,

        var likeCount: Int,

        val relayCount: Int,

        val viewCount: Int
    ) : Parcelable {

        /**
         * Non-numeric text throws NumberFormatException and leaves likeCount unchanged.
         */
        fun setLikeCount(likeCount: String) {
            this.likeCount = Integer.valueOf(likeCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Five ints in constructor order; createFromParcel relies on this order by position alone.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(collectCount)
            parcel.writeInt(commentCount)
            parcel.writeInt(likeCount)
            parcel.writeInt(relayCount)
            parcel.writeInt(viewCount)
        }

        companion object CREATOR : Parcelable.Creator<Statistics> {
            override fun createFromParcel(parcel: Parcel): Statistics {
                return Statistics(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Statistics?> {
                return arrayOfNulls(size)
            }
        }
    }


    data class Status(
        val contentId: String,
        @SerializedName("isCollect")
        var _isCollect: Int,//是否收藏

        @SerializedName("isLike")
        var _isLike: Int,//是否点过赞

        @SerializedName("isRelay")
        val _isRelay: Int,//是否转发过

        @SerializedName("isShare")
        val _isShare: Int,//是否分享过

        @SerializedName("isView")
        val _isView: Int,

        val userId: String
    ) : Parcelable {

        /**
         * Any value other than 1, such as 2 or -1, reads as false.
         */
        fun isCollect(): Boolean {
            return _isCollect == 1
        }

        fun isLike(): Boolean {
            return _isLike == 1
        }

        /**
         * Stores 1 or 0 in the raw field, which is what writeToParcel writes out.
         */
        fun setIsLiked(isLike: Boolean) {
            _isLike = if (isLike) 1 else 0
        }

        fun setIsCollected(isCollect: Boolean) {
            _isCollect = if (isCollect) 1 else 0
        }

        fun isRelay(): Boolean {
            return _isRelay == 1
        }

        fun isShare(): Boolean {
            return _isShare == 1
        }

        fun isView(): Boolean {
            return _isView == 1
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here must match the constructor argument order used in createFromParcel
         * below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(contentId)
            parcel.writeInt(_isCollect)
            parcel.writeInt(_isLike)
            parcel.writeInt(_isRelay)
            parcel.writeInt(_isShare)
            parcel.writeInt(_isView)
            parcel.writeString(userId)
        }

        companion object CREATOR : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel): Status {
                // Because of !!, a parcel holding a null contentId or userId throws instead of
                // building a Status.
                return Status(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Status?> {
                return arrayOfNulls(size)
            }
        }
    }
}
