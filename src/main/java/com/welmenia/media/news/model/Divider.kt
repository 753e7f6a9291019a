/*
 * Holds one divider title, which is empty unless one is given.
 */
package com.welmenia.media.news.model

data class Divider(
    val title: String = "" //标题
)
