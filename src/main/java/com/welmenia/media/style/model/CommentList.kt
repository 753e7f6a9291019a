/*
 * Holds one comment entry and lets it pass between Android components as a Parcelable, with
 * derived properties that turn its integer and string flags into booleans. The parcel constructor
 * must read fields in exactly the order and encoding that writeToParcel writes them. Nullable
 * Ints, the nested reply page and the attachment list are preceded by a 0/1 presence marker, while
 * nullable Strings rely on Parcel's own null handling. The expand/collapse status lives outside
 * the primary constructor, so it is not parceled and is left out of equals, hashCode and copy.
 */
package com.welmenia.media.style.model

import android.os.Parcel
import android.os.Parcelable
import com.welmenia.media.expandabletextview.model.ExpandableStatusFix
import com.welmenia.media.expandabletextview.model.StatusType

data class CommentList(
    var commentId: String,
    var content: String,
    var contentId: String,
    var createTime: String?,
    var feedbackSourceCommentInfo: String?,
    var feedbackSourceIsExist: Int?,
    var feedbackUserHeadUrl: String?,
    var feedbackUserId: String?,
    var feedbackUserName: String?,
    var isAuthorized: Int,
    var feedbackUserIsAuthorized: Int?,
    var parentId: String?,
    var replyInfoCommentPage: ReplyInfoCommentPage?,
    var topFlag: String?,
    var topId: String,
    var totalFeedBack: String,
    var totalLike: String?,
    var userHeaderImage: String?,
    var userId: String,
    var userName: String,
    var isLike: Int,
    var replySourceIsFeedbackFlag: Int?,
    var questionReplyAnnexList: List<Accessory>?,
    var isLongClick: Boolean,
    var isShowOperation: Int,
    var attribution: String?,
    var statusId:Int,
    val statusDesc:String
): Parcelable, ExpandableStatusFix {

    /**
     * True only when the stored value is exactly 1; 0, 2 or any other value gives false.
     */
    val isAuthorized_2 get() = isAuthorized == 1

    val isLiked get() = isLike == 1

    val isFeedbackUserIsAuthorized get() = feedbackUserIsAuthorized == 1

    /**
     * A null flag compares unequal to 1, so a missing value reads as false.
     */
    val isFeedbackSourceIsExist get() = feedbackSourceIsExist == 1

    val isReplySourceIsFeedbackFlag get() = replySourceIsFeedbackFlag == 1

    /**
     * Only null falls back to the placeholder text; an empty string is returned unchanged.
     */
    val attr get() = attribution ?: "未知"

    /**
     * A null attachment list yields an empty list, so callers never receive null.
     */
    fun getAccessoryUrls() = questionReplyAnnexList?.map { it.url() } ?: emptyList()

    fun setLiked(isLike: Boolean) {
        // Stored as 1 or 0 so that isLiked reads it back as the same boolean.
        this.isLike = if (isLike) 1 else 0
    }

    ///////方便展示状态信号
    var mStatus: StatusType? = null
    /**
     * Reads as STATUS_EXPAND until a value is assigned, including after the object is rebuilt from
     * a parcel.
     */
    override var status: StatusType
        get() = mStatus ?: StatusType.STATUS_EXPAND
        set(value) {
            mStatus = value
        }


    /**
     * Kotlin evaluates arguments left to right, so each presence marker is read before its value.
     * The `!!` calls throw if a non-null field comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ReplyInfoCommentPage.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<Accessory>().apply {
            // The element count is read once, and exactly that many Accessory objects follow it.
            for (i in 0 until parcel.readInt()) {
                add(Accessory.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentId)
        parcel.writeString(content)
        parcel.writeString(contentId)
        parcel.writeString(createTime)
        parcel.writeString(feedbackSourceCommentInfo)
        // Null is written as a single 0; any value is written as 1 followed by the value, which is
        // the pattern the constructor's checks expect.
        if (feedbackSourceIsExist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(feedbackSourceIsExist!!)
        }
        parcel.writeString(feedbackUserHeadUrl)
        parcel.writeString(feedbackUserId)
        parcel.writeString(feedbackUserName)
        parcel.writeInt(isAuthorized)
        if (feedbackUserIsAuthorized == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(feedbackUserIsAuthorized!!)
        }
        parcel.writeString(parentId)
        if (replyInfoCommentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            replyInfoCommentPage!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(topFlag)
        parcel.writeString(topId)
        parcel.writeString(totalFeedBack)
        parcel.writeString(totalLike)
        parcel.writeString(userHeaderImage)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeInt(isLike)
        if (replySourceIsFeedbackFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(replySourceIsFeedbackFlag!!)
        }
        // Two attachments, for example, are written as 1, 2, then each attachment's own fields in
        // list order.
        if (questionReplyAnnexList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionReplyAnnexList!!.size)
            questionReplyAnnexList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Parcel has no boolean write here, so the value is stored as 1/0 and read back as "not
        // 0".
        parcel.writeInt(if (isLongClick) 1 else 0)
        parcel.writeInt(isShowOperation)
        parcel.writeString(attribution)
        parcel.writeInt(statusId)
        parcel.writeString(statusDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the exact string "1" counts as pinned; null, "" and "0" all give false.
     */
    val isTop get() = !topFlag.isNullOrEmpty() && topFlag == "1"

    /**
     * The framework finds this companion by the name CREATOR when it recreates CommentList objects
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommentList> {
        override fun createFromParcel(parcel: Parcel): CommentList {
            return CommentList(parcel)
        }

        override fun newArray(size: Int): Array<CommentList?> {
            return arrayOfNulls(size)
        }
    }
}
