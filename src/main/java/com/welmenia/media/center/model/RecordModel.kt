/*
 * Holds a page of DataListModel items, with totals kept as strings and a current page that can
 * change.
 */
package com.welmenia.media.center.model

import com.welmenia.media.style.model.DataListModel

data class RecordModel(
    val dataList: List<DataListModel>?,
    val totalPage: String,
    val total: String,
    var current: Int
)
