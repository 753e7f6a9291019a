/*
 * Maps a news detail to a flow of details, adding the group fan flag when the detail has a group
 * id.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.style.api.DefaultApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

internal class NewsDetailViewModelGetNewsDetailClosure1x2 : suspend (NewsDetailModel) -> Flow<NewsDetailModel> {

    override suspend fun invoke(history: NewsDetailModel): Flow<NewsDetailModel> {
        val groupId = history.groupId
        // Without a group id, the statistics request is skipped and the detail flow is returned
        // alone.
        return if (groupId.isNullOrEmpty()) {
            flow(NewsDetailViewModelGetNewsDetailClosure1x2x1(history))
        } else {
            // Combine waits for a value from both flows; an empty statistics list or a missing
            // first entry makes groupIsFans false.
            combine(
                flow(NewsDetailViewModelGetNewsDetailClosure1x2x2(history)),
                DefaultApi.getGroupStatistics(listOf(groupId))
            ) { detail, stats ->
                detail.copy(
                    groupIsFans = stats.getOrNull(0)?.groupStatisticsVO?.isFans == true
                )
            }.catch { emit(history) } // fall back to the unchanged detail if the combined load fails
        }
    }
}
