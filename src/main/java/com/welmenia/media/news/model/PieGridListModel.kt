/*
 * Pairs an ApplyType with an optional number that may be null.
 */
package com.welmenia.media.news.model

data class PieGridListModel(val applyType: ApplyType, val number: Int?)
