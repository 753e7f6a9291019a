/*
 * Extends the institution profile with a share URL, an exposure count and grouped nodes, keeping
 * follow state and attribution mutable.
 */
package com.welmenia.media.news.model

data class MediaMainInfoModel(
        val fansCount: Int,
        val id: String,
        val imageUrl: String?,
        val institutionName: String?,
        var isFans: Boolean,
        val likeCount: Int,
        val remark: String?,
        val topCount: Int,
        val bgImageUrl: String?,
        val shareUrl: String?,
        var attribution: String?,//归属地
        val exposureCount: Int?,
        val listGroupNode: List<ListGroup>?
){
    /**
     * Recomputed on each read, so later attribution changes show up.
     */
    val att: String
        get() {
            return attribution?:"未知"
        }
}
