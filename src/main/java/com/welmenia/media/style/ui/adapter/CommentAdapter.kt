/*
 * Builds the comment list from three item providers that share the comment and like permissions
 * and contentType. Every row reports commentStyle as its view type, so one adapter instance draws
 * all of its items with the single provider registered for that value.
 */
package com.welmenia.media.style.ui.adapter

import android.view.Window
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.ui.adapter.comment.CommentDetailProvider
import com.welmenia.media.style.ui.adapter.comment.NewsCommentProvider
import com.welmenia.media.style.ui.adapter.comment.ReportCommentProvider

/**
 * @description 评论区
 */
class CommentAdapter(
    private val commentStyle: Int,
    canComment: Boolean,
    canLike: Boolean,
    contentId: String? = null,
    contentType: Int,
    val window: Window?=null
) : BaseMultiItemAdapter<CommentList>() {

    init {
        // every item uses the layout selected by commentStyle
        onItemViewType { _, _ ->
            commentStyle
        }
        // Only the type 1 provider receives the optional window.
        addItemType(1, NewsCommentProvider(canComment, canLike, contentType,window))
        addItemType(4, CommentDetailProvider(canComment, canLike, contentType))
        addItemType(3, ReportCommentProvider(canComment, canLike, contentType))
    }
}
