/*
 * Merges content statistics into a topic page model, returning a copy in which each record's view
 * count comes from the statistics entry with the matching id.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.model.ContentStatistics

class StaticCombineSubjectContentStatisticsClosure1x2 :
    suspend (TopicPageModel, List<ContentStatistics>) -> TopicPageModel {
    /**
     * The first entry with a matching id wins; with no match or a null count the old value stays,
     * and null lists stay null.
     */
    override suspend fun invoke(
        topicPageModel: TopicPageModel,
        list: List<ContentStatistics>
    ): TopicPageModel {
        // replace each record's view count with the matching statistics, if any
        return topicPageModel.copy(
            contentPageList = topicPageModel.contentPageList?.copy(
                records = topicPageModel.contentPageList.records?.map { item ->
                    item.copy(viewCount = list.firstOrNull { item.contentId == it.id }?.contentInteractVO?.viewCount?.toString() ?: item.viewCount)
                }
            )
        )
    }
}
