/*
 * Describes one institution entry whose follow state can change after creation.
 */
package com.welmenia.media.news.model

data class MediaChildModel(
        val id: String,
        val imageUrl: String?,//机构LOGO
        val institutionName: String?,//机构名称
        val remark: String?,//机构描述
        var isFans: Boolean
)
