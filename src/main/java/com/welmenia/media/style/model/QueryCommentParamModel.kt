/*
 * Mutable query parameters: optional comment and content ids plus a checking-display flag.
 */
package com.welmenia.media.style.model

data class QueryCommentParamModel(
    var commentId: String?,
    var contentId: String?,
    var isDisplayChecking: Boolean
)
