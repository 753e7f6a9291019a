/*
 * Acts as a suspend function that takes a page model and a statistics list and returns a copy of
 * the page in which each record gets the counts of the statistics entry with the same id.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.style.model.ContentStatistics

// Merges the fetched interaction counts into the matching records of the page.
internal class StaticCombineGroupListContentStatisticsClosure1x2 :
    suspend (MediaInfoPageModel, List<ContentStatistics>) -> MediaInfoPageModel {

    override suspend fun invoke(
        model: MediaInfoPageModel,
        contentStatistics: List<ContentStatistics>
    ): MediaInfoPageModel {
        // A null records list stays null and an empty one stays empty; each record scans the whole
        // list, so with duplicate ids the first entry wins.
        val records = model.records?.map { r ->
            val cs = contentStatistics.firstOrNull { r.id == it.id }
            val interact = cs?.contentInteractVO
            r.copy(
                viewCount = if (interact == null) r.viewCount else interact.viewCount.toString(),
                likeCount = if (interact == null) r.likeCount else interact.likeCount.toString(),
                commentCount = interact?.commentCount ?: r.commentCount,
                relayCount = if (interact == null) r.relayCount else interact.relayCount.toString(),
                collectCount = interact?.collectCount ?: r.collectCount,
                isLike = interact?.isLike == true,
                isCollect = interact?.isCollect == true
            )
        }

        return model.copy(records = records)
    }
}
