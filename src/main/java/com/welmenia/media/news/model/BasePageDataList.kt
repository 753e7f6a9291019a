/*
 * Holds one page of DataListModel items together with that page's number.
 */
package com.welmenia.media.news.model

import com.welmenia.media.style.model.DataListModel

data class BasePageDataList(val page: Int, val data: List<DataListModel>)
