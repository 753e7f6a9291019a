/*
 * Shows the comment list of one content item, where each comment row type is picked from its reply
 * attachments. Four providers get the activity, the shared `data` list, the content and publisher
 * ids, and this adapter. `getItemType` maps every comment to one of the four type constants, so
 * each constant must match a registered provider.
 */
package com.welmenia.media.platform.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmenia.media.style.model.CommentList

/**
 * 列表 item 评论
 */
class ApplyCommentAdapter constructor(
    val activity: FragmentActivity,
    val contentId: String,
    publisherId: String,
) : BaseProviderMultiAdapter<CommentList>() {

    companion object {
        const val VIDEO_TYPE = 1
        const val SINGLE_IMAGE_TYPE = 2
        const val NORMAL_TYPE = 3
        const val NINE_IMG_TYPE = 4
    }

    var loadFinish = false

    /**
     * The video provider also receives the activity lifecycle, which the other providers do not
     * get.
     */
    init {
        addItemProvider(NinePicProvider(activity, data, contentId, publisherId,this))
        addItemProvider(NormalProvider(activity, data, contentId, publisherId,this))
        addItemProvider(VideoProvider(activity, data, contentId, publisherId, activity.lifecycle,this))
        //类型2
        addItemProvider(SingleImageProvider(activity, data, contentId, publisherId,this))
    }

    /**
     * Checks run in order: a non-null list whose first attachment has a video URL is a video even
     * with more entries; otherwise one attachment is a single image and two or more are the
     * nine-image grid; a null or empty list is normal.
     */
    override fun getItemType(data: List<CommentList>, position: Int): Int {
        val item = data[position]
        return if (item.questionReplyAnnexList != null && item.questionReplyAnnexList?.getOrNull(0)?.videoUrl.orEmpty().isNotEmpty()) {
            VIDEO_TYPE
        } else if (item.questionReplyAnnexList != null && item.questionReplyAnnexList?.size == 1) {
            SINGLE_IMAGE_TYPE
        } else if (item.questionReplyAnnexList != null && (item.questionReplyAnnexList?.size ?: 0) > 1) {
            NINE_IMG_TYPE
        } else {
            NORMAL_TYPE
        }
    }
}
