/*
 * Holds one platform post with its author, media, counts and comments, plus read-only properties
 * that turn raw string and integer codes into booleans or defaults. It implements
 * ExpandableStatusFix so a list view can keep each item's expanded or collapsed text state on the
 * item itself.
 */
package com.welmenia.media.platform.model

import com.welmenia.media.expandabletextview.model.ExpandableStatusFix
import com.welmenia.media.expandabletextview.model.StatusType
import com.welmenia.media.news.model.Accessory
import com.welmenia.media.style.model.CommentList

class PlatformDetailModel(
    var isLike: Boolean,
    // 点赞总数
    var likeCount: String?,
    var accessoryList: List<Accessory>?,
    // 评论总数
    var commentCount: String?,
    var commentList: List<CommentList>?,
    var content: String?,
    var createTime: String?,
    var groupName: String?,
    var handleStatus: String?,
    var id: String,
    // 是否匿名
    var isAnonymous: String?,
    var location: String?,
    // 电话
    var phone: String?,
    var relayCount: String?,
    var title: String?,
    var type: String?,
    // 用户id
    var userId: String,
    // 用户昵称
    var userName: String?,
    var userScore: String?,
    // 视频时长
    var videoLength: String?,
    // 视频地址
    var videoUrl: String?,
    var shotImageUrl: String?,
    var groupId: String?,
    // 图片或视频的横竖屏
    var horizontalOrVertical: String?,
    // 是否能评论，1可以，0不能
    val isComment: Int,
    var label: String?,
    var labelId: String?,
    var userHeaderImage: String?,
    var topId: String?,
    var parentId: String?,
    // 是否关注
    var isFollow: Boolean,
    var shareInfo: ShareInfo?,
    // 是否有回复
    var isHasReplay: Boolean,
    var checkStatus: Int,
    var showStatus: Int,
    var attribution: String?,
    // 是否可点赞,0否,1是
    var canLike: Int?,
    var lastItem: Boolean = false,
    var firstItem: Boolean = false
) : ExpandableStatusFix {

    /**
     * Backing store for status; null means no state has been set yet.
     */
    var mStatus: StatusType? = null

    /**
     * Reads fall back to STATUS_EXPAND while mStatus is null, so a new item shows its text
     * expanded.
     */
    override var status: StatusType
        get() = mStatus ?: StatusType.STATUS_EXPAND
        set(value) {
            mStatus = value
        }

    /**
     * Gives a fixed placeholder string when attribution is null, so callers never get null.
     */
    val attr: String get() {
        return attribution ?: "未知";
    }

    /**
     * Calls url() on each accessory in order; a null accessoryList gives an empty list.
     */
    val accessoryUrls: List<String> get() = accessoryList?.map { accessory ->
        accessory.url()
    } ?: emptyList()

    /**
     * Only the exact string "1" counts as anonymous; null or any other value is false.
     */
    val isApplyAnonymous: Boolean get() {
        return isAnonymous == "1"
    }

    /**
     * Only 1 allows comments; 0 or any other value blocks them.
     */
    val isCanComment: Boolean get() {
        return isComment == 1
    }

    /**
     * Defaults to allowing likes: null or any non-zero value gives true, and only 0 gives false.
     */
    val isCanLike: Boolean get() {
        return canLike == null || canLike != 0
    }

    /**
     * Share text, link and image, each of which may be null.
     */
    data class ShareInfo(
        val shareTitle: String?,
        val shareDescription: String?,
        val shareUrl: String?,
        val shareImageUrl: String?
    )
}
