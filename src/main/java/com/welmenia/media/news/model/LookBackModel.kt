/*
 * Groups look-back items under one date, with a mutable selection flag.
 */
package com.welmenia.media.news.model

data class LookBackModel(
        var date: String?,
        var list: List<LookBackItemModel>?,
        var isChoose: Boolean
)
