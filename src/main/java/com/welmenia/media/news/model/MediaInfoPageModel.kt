/*
 * Holds one page of an article list and lets the page, each Record and its Share be written into
 * an Android Parcel and rebuilt from it. Each writeToParcel must emit fields in exactly the order
 * its matching CREATOR reads them. The page writes its counters, then a presence flag and a count
 * for records, then each Record inline, and each Record writes its Share inline. Nullable numbers
 * and booleans are preceded by a 0/1 presence flag. status_2 and the expandable display state are
 * not written to the parcel, so a rebuilt Record comes back with status_2 null and the default
 * expand state.
 */
package com.welmenia.media.news.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welmenia.media.expandabletextview.model.ExpandableStatusFix
import com.welmenia.media.expandabletextview.model.StatusType

/**
 *@description 稿件列表数据
 */
data class MediaInfoPageModel(
    val current: Int,
    val hitCount: Boolean,
    val pages: Int,
    val records: List<Record>?,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) : Parcelable {
    /**
     * records 内容
     * @property collectCount Int 收藏数
     * @property commentCount Int 评论数
     * @property content String?
     * @property coverImageUrl String?
     * @property displayMode Int
     * @property id String
     * @property isLike Boolean
     * @property likeCount String?
     * @property publishTime String?
     * @property relayCount String?
     * @property title String?
     * @property type String?
     * @property videoLength String?
     * @property videoUrl String?
     * @property viewCount String?
     * @property groupName String?
     * @property groupIsFans Boolean 是否是粉丝
     * @property groupId String
     * @property groupImageUrl String?
     * @property groupRemark String?
     * @property statusText String?
     * @property style Int?
     * @property isTop Int? 1：置顶文章
     * @property author String?
     * @property authorHeadUrl String?
     * @property imageUrlList List<String>?
     * @property isComment Boolean 是否可以评论
     * @property labelName String? 自定义标签，若无则不显示
     * @property isCollect Boolean 是否已收藏
     * @property shareInfo Share
     * @property canLike Boolean? 是否可以点赞
     * @property batchCode String? 动态排序增量关键码
     */
    data class Record(
        val collectCount: Int,
        val commentCount: Int,
        val content: String?,
        val coverImageUrl: String?,
        val displayMode: Int,
        val id: String,
        var isLike: Boolean,
        var likeCount: String?,
        val publishTime: String?,
        val relayCount: String?,
        val title: String?,
        val type: String?,
        val videoLength: String?,
        val videoUrl: String?,
        val viewCount: String?,
        val groupName: String?,
        val groupIsFans: Boolean, //是否是粉丝,
        val groupId: String, //group_id
        val groupImageUrl: String?,
        val groupRemark: String?,
        val statusText: String?,
        val style: Int?,
        val isTop: Int?,
        val author: String?,
        val authorHeadUrl: String?,
        val imageUrlList: List<String>?,
        val isComment: Boolean, //是否可评论
        val labelName: String?,
        var isCollect: Boolean,
        val shareInfo: Share,
        val canLike: Boolean? = true, // 是否可以点赞
        val batchCode: String?,
        var lastItem: Boolean = false,
        var firstItem: Boolean = false
    ) : ExpandableStatusFix, Parcelable {
        /**
         * Backing value for status. It stays null until something assigns status, and it is never
         * parceled.
         */
        private var expandableStatus: StatusType? = null

        /** The server's live state ("1" live, "3" look-back), sent as "status". */
        @SerializedName("status")
        val status_2: String? = null
        /**
         * Display state required by ExpandableStatusFix, separate from the server's status_2.
         * Reading it before any assignment yields STATUS_EXPAND.
         */
        override var status: StatusType
            set(value) {
                expandableStatus = value
            }
            get() = expandableStatus ?: StatusType.STATUS_EXPAND

        /**
         * A null canLike counts as likeable, so only an explicit false turns liking off.
         */
        fun isCanLike() = canLike ?: true

        /**
         * Only the value 1 marks the record as pinned. Null, 0 or any other number gives false.
         */
        fun isTopFlag() = isTop == 1

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Record> {
                // Reads the values in the same order that writeToParcel writes them. The !! on id
                // and groupId throws if null strings were stored there. For each nullable Int, a 0
                // flag yields null without reading another int. For example, style 3 is stored as
                // 1, 3 and reads back as 3.
                override fun createFromParcel(parcel: Parcel) = Record(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    Share.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

                // Supplies empty typed arrays so the framework can unparcel Record arrays.
                override fun newArray(size: Int) = arrayOfNulls<Record>(size)
            }
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        override fun describeContents() = 0

        /**
         * Changing the order here or in CREATOR without changing the other shifts every later
         * value and corrupts the record.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(collectCount)
            parcel.writeInt(commentCount)
            parcel.writeString(content)
            parcel.writeString(coverImageUrl)
            parcel.writeInt(displayMode)
            parcel.writeString(id)
            // Booleans are stored as ints, 1 for true and 0 for false. CREATOR reads any non-zero
            // value as true.
            parcel.writeInt(if (isLike) 1 else 0)
            parcel.writeString(likeCount)
            parcel.writeString(publishTime)
            parcel.writeString(relayCount)
            parcel.writeString(title)
            parcel.writeString(type)
            parcel.writeString(videoLength)
            parcel.writeString(videoUrl)
            parcel.writeString(viewCount)
            parcel.writeString(groupName)
            parcel.writeInt(if (groupIsFans) 1 else 0)
            parcel.writeString(groupId)
            parcel.writeString(groupImageUrl)
            parcel.writeString(groupRemark)
            parcel.writeString(statusText)
            // style is nullable, so a flag int comes first, then the value only when the flag is
            // 1.
            if (style == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(style)
            }
            // isTop uses the same pattern: 0 alone for null, or 1 followed by the number.
            if (isTop == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(isTop)
            }
            parcel.writeString(author)
            parcel.writeString(authorHeadUrl)
            // A null list survives the round trip, because createStringArrayList returns null for
            // a list that was written as null.
            parcel.writeStringList(imageUrlList)
            parcel.writeInt(if (isComment) 1 else 0)
            parcel.writeString(labelName)
            parcel.writeInt(if (isCollect) 1 else 0)
            // Share is written inline with no presence flag, since shareInfo is non-null. CREATOR
            // rebuilds it directly from the same position in the parcel.
            shareInfo.writeToParcel(parcel, flags)
            // Three states are encoded: 0 for null, 1 then 1 for true, and 1 then 0 for false.
            if (canLike == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (canLike) 1 else 0)
            }
            parcel.writeString(batchCode)
            // The list-position markers are parceled too, so they keep their values after the
            // record is rebuilt.
            parcel.writeInt(if (lastItem) 1 else 0)
            parcel.writeInt(if (firstItem) 1 else 0)
        }
    }

    /**
     * 分享信息
     */
    data class Share(
        val shareTitle: String?,
        val shareDescription: String?,
        val shareUrl: String?,
        val shareImageUrl: String?
    ) : Parcelable {
        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Share> {
                // Reads the four nullable strings back in the order writeToParcel writes them:
                // title, description, URL, image.
                override fun createFromParcel(parcel: Parcel) = Share(
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString()
                )

                // Supplies empty typed arrays for Share.
                override fun newArray(size: Int) = arrayOfNulls<Share>(size)
            }
        }

        /**
         * Share holds only strings, so no special content flags are needed.
         */
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(shareTitle)
            parcel.writeString(shareDescription)
            parcel.writeString(shareUrl)
            parcel.writeString(shareImageUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaInfoPageModel> {
            // Rebuilds the page in write order: current, hitCount, pages, records, searchCount,
            // size, total.
            override fun createFromParcel(parcel: Parcel) =
                MediaInfoPageModel(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.run {
                        // A 0 flag means records was null. Otherwise the next int is the count,
                        // and that many Records are read in sequence.
                        if (readInt() != 0) {
                            arrayListOf<Record>().apply {
                                // A count of 0 produces an empty list, not null. For example, an
                                // empty page is written as 1, 0 and comes back as an empty list.
                                repeat(readInt()) {
                                    add(Record.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else {
                            null
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<MediaInfoPageModel>(size)
        }
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current)
        parcel.writeInt(if (hitCount) 1 else 0)
        parcel.writeInt(pages)
        // The presence flag keeps a null records apart from an empty one. The count lets CREATOR
        // know how many inline Records follow.
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(records.size)
            // Each Record writes itself directly into the same parcel, in list order, so CREATOR
            // reads them back in the same order.
            records.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (searchCount) 1 else 0)
        parcel.writeInt(size)
        parcel.writeInt(total)
    }
}
