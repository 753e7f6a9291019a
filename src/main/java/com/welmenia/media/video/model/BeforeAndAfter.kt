/*
 * Holds the jump ids of the first and second videos before and after the current one, each paired
 * with its content id. Any field may be null.
 */
package com.welmenia.media.video.model

data class BeforeAndAfter(
    val afterFirstJumpId: String?,
    val afterFirstNodeComponentContentId: String?,
    val afterSecondJumpId: String?,
    val afterSecondNodeComponentContentId: String?,
    val beforeFirstJumpId: String?,
    val beforeFirstNodeComponentContentId: String?,
    val beforeSecondJumpId: String?,
    val beforeSecondNodeComponentContentId: String?
)
