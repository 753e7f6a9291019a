/*
 * Holds the request parameters for posting a comment or a reply. The two shorter constructors fill
 * in the optional fields, so callers pass only what a top-level comment or a reply needs.
 */
package com.welmenia.media.style.model

/**
 * 评论参数
 */
data class CommentParamModel constructor(
    /**
     * 内容,评论和回复时传
     */
    val content: String,

    /**
     * 对应的内容ID
     */
    val contentId: String,

    /**
     * 来源名称
     */
    val sourceName: String,

    /**
     * 对应的内容ID所属类型: 0-专题、1-文章、2-直播、3-回放、4-图集、10-专栏、11-专题、12-预览
     */
    val type: Int,

    /**
     * 做为评论时要传参用户ID"被回复人ID"
     */
    val userId: String,

    /**
     * 最顶层评论的ID,默认为空
     */
    val topId: String?,

    /**
     * 层级评论ID,默认为空
     */
    val parentId: String?,

    /**
     * 层级中子级评论的用户ID,默认为空
     */
    val feedbackUserId: String?,

    /**
     * 是否展示用户,默认为2
     */
    val display: Int
) {
    /**
     * Top-level comment form: topId, parentId and feedbackUserId become null, and display becomes
     * 2.
     */
    constructor(
        content: String,
        contentId: String,
        sourceName: String,
        type: Int,
        userId: String
    ) : this(content, contentId, sourceName, type, userId, null, null, null, 2)

    /**
     * Reply form: the caller supplies the thread ids, and display is still fixed at 2.
     */
    constructor(
        content: String,
        contentId: String,
        sourceName: String,
        type: Int,
        userId: String,
        topId: String?,
        parentId: String?,
        feedbackUserId: String?
    ) : this(content, contentId, sourceName, type, userId, topId, parentId, feedbackUserId, 2)
}
