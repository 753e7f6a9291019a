/*
 * Combines a paged model with a statistics list and returns a copy whose dataList is the result of
 * mergeCS.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.style.model.ContentStatistics

internal class StaticCombinePageContentStatisticsClosure1x2 :
    suspend (ListPagedModel, List<ContentStatistics>) -> ListPagedModel {

    override suspend fun invoke(
        model: ListPagedModel,
        contentStatistics: List<ContentStatistics>
    ): ListPagedModel {
        // The !! throws NullPointerException when dataList is null.
        return model.copy(dataList = model.dataList!!.mergeCS(contentStatistics))
    }
}
