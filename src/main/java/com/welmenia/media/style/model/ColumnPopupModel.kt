/*
 * Plain data holder for a popup's image, name, jump fields and open type.
 */
package com.welmenia.media.style.model

data class ColumnPopupModel(
    val id: String,
    val imgUrl: String?,
    val jumpContentType: String?,
    val jumpId: String?,
    val jumpType: String?,
    val jumpUrl: String?,
    val name: String?,
    val openType: Int
)
