/*
 * Integer codes for comment kinds; the value 2 is not assigned.
 */
package com.welmenia.media.style.common

object CommentStyle {
    /**
     * 新闻评论
     */
    const val TYPE_COMMENT_NEWS = 1

    /**
     * 申请/报料
     */
    const val TYPE_COMMENT_REPORT = 3

    /**
     * 详情评论
     */
    const val TYPE_COMMENT_DETAIL = 4

}
