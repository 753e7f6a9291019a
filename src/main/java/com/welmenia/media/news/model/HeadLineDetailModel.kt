/*
 * Carries one headline's detail data: author, like state, share fields, images, video and owning
 * group, all as mutable properties. Its member functions only read those fields to derive flags
 * and a URL list, with no side effects.
 */
package com.welmenia.media.news.model

import com.welmenia.media.style.model.ImageUrlModel

data class HeadLineDetailModel(
        var author: String?,
        var authorHeadUrl: String?,
        var id: String,
        var isAutoOnline: String?,
        var isAutoShare: Boolean,
        var labelId: String?,
        var labelName: String?,
        var title: String?,
        var publishTime: String?,
        var isLike: Boolean,	//是否已点赞
        var likeCount: String?,

        var shareUrl: String?,//内容分享的连接地址
        var shareImageUrl: String?,//分享图标的连接地址
        var shareTitle: String?,
        var shareDescription: String?,//	分享描述

        var listNewsImage: List<ImageUrlModel>?,
        var video: VideoModel?,

        var groupId: String?,
        var groupImageUrl: String?,
        var groupIsFans: Boolean,
        var groupName: String?,
        var groupRemark: String?,

        var isComment: Boolean,
        var canLike: Boolean? = true
) {
    fun isMediaGroup(): Boolean {
        // A group counts as present only when groupId is neither null nor an empty string.
        return !groupId.isNullOrEmpty()
    }

    fun getAccessoryUrls(): List<String> {
        // Each image maps through url() in order; a null image list yields an empty list rather
        // than null.
        return listNewsImage?.map { it.url() } ?: emptyList()
    }

    /**
     * A null canLike counts as true, so only an explicit false disables liking.
     */
    val isCanLike: Boolean
        get() = canLike ?: true

    fun isCanComment(): Boolean {
        return isComment
    }

    data class VideoModel(
            var id: String,
            var url: String?,
            var displayMode: String?
    )
}
