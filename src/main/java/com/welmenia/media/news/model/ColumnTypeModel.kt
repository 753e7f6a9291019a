/*
 * Holds a column type and two indices; the banner background index defaults to -1.
 */
package com.welmenia.media.news.model

data class ColumnTypeModel(
    val columnType: Int,
    val firstVideoGridAndStaggeredIndex: Int,
    //第一个横向Banner背景图
    val firstBannerBackgroundIndex: Int = -1
)
