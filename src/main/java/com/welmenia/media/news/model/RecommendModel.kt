/*
 * One page of DataListModel items; every field is nullable, and the totals are strings.
 */
package com.welmenia.media.news.model

import com.welmenia.media.style.model.DataListModel

data class RecommendModel(
    val dataList: List<DataListModel>?,
    val totalPage:String?,
    val total:String?
)
