/*
 * Combines a recommend model with a statistics list and returns a copy whose dataList is the
 * result of mergeCS.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.RecommendModel
import com.welmenia.media.style.model.ContentStatistics

internal class StaticCombineRecommendContentStatisticsClosure1x2 :
    suspend (RecommendModel, List<ContentStatistics>) -> RecommendModel {

    override suspend fun invoke(
        model: RecommendModel,
        contentStatistics: List<ContentStatistics>
    ): RecommendModel {
        // The !! throws NullPointerException when dataList is null.
        return model.copy(dataList = model.dataList!!.mergeCS(contentStatistics))
    }
}
