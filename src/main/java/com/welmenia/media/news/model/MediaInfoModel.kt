/*
 * Holds an institution's profile counts, images and follow state.
 */
package com.welmenia.media.news.model

data class MediaInfoModel(
        val fansCount: Int,
        val id: String,
        val imageUrl: String?,
        val institutionName: String?,
        var isFans: Boolean,
        val likeCount: Int,
        val remark: String?,
        val topCount: Int,
        val bgImageUrl: String?,
        var attribution: String?//归属地
){
    /**
     * Never null: falls back to a fixed placeholder text when attribution is null.
     */
    val att: String
        get() {
            return attribution?:"未知"
        }
}
