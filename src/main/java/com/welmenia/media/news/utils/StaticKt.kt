/*
 * Merges per-item interaction statistics into page and list models that are loaded as Kotlin
 * flows. Each combine* extension takes the IDs of a page's items and asks
 * DefaultApi.getContentStatistics for them. If there are no IDs, it makes no request. Otherwise it
 * combines the page flow with the statistics flow and attaches a catch step. The mergeCS and
 * mergeGS helpers copy matched statistics onto DataListModel items.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.model.RecommendModel
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.ContentStatistics
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.model.GroupStatistics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Returns a new list of copies and leaves the input items unchanged.
 */
fun List<DataListModel>.mergeCS(statistics: List<ContentStatistics>): List<DataListModel> {
    return map { data ->
        val statistic = statistics.find { it.id == data.jumpId }
        // With no match, the four counts keep their old values, but isCollect and isLike become 0,
        // because null == true is false.
        with(statistic?.contentInteractVO) {
            data.copy(
                pageViewsCount = this?.viewCount?.toString() ?: data.pageViewsCount,
                likesCount = this?.likeCount?.toString() ?: data.likesCount,
                shareCount = this?.relayCount?.toString() ?: data.shareCount,
                commentsCount = this?.commentCount?.toString() ?: data.commentsCount,
                isCollect = if (this?.isCollect == true) 1 else 0,
                isLike = if (this?.isLike == true) 1 else 0
            )
        }
    }
}

/**
 * Fills groupIsFans from the first statistic with the same groupId and keeps the item's own value
 * when nothing matches.
 */
fun List<DataListModel>.mergeGS(statistics: List<GroupStatistics>): List<DataListModel> {
    return map {
        val statistic = statistics.find { s ->
            s.groupId == it.groupId
        }
        statistic?.groupStatisticsVO.run {
            it.copy(
                groupIsFans = this?.isFans ?: it.groupIsFans,
            )
        }
    }
}

fun Flow<ListPagedModel>.combinePageContentStatistics(): Flow<ListPagedModel> {

    // flatMapMerge collects the inner flows of several pages at once, so results can arrive in a
    // different order from the source pages.
    return this.flatMapMerge { pageModel ->
        val idList = pageModel.dataList?.mapNotNull { it.jumpId }
        // A null dataList and an empty ID list both take this branch and skip the network call.
        if (idList.isNullOrEmpty()) flow(StaticCombinePageContentStatisticsClosure1x4(pageModel))
        else flow(StaticCombinePageContentStatisticsClosure1x1(pageModel)).combine(
            DefaultApi.getContentStatistics(idList),
            StaticCombinePageContentStatisticsClosure1x2()
        ).catch(StaticCombinePageContentStatisticsClosure1x3(pageModel))
    }

}

fun Flow<List<ComponentStyleModel>>.combineStatistics(applyHandleStatus: Int): Flow<List<ComponentStyleModel>> {
    // flatMapConcat finishes one component list before it starts on the next, so lists come out in
    // their source order.
    return this.flatMapConcat { componentStyles ->
        val processedStyles = arrayListOf<ComponentStyleModel>()
        // 逐个处理组件，并将结果收集到 processedStyles 中
        componentStyles.asFlow()
            .flatMapConcat(StaticCombineStatisticsClosure1x1(applyHandleStatus))
            .collect(StaticCombineStatisticsClosure1x2(processedStyles))

        // 返回处理后的结果
        flow(StaticCombineStatisticsClosure1x3(processedStyles))
    }.flowOn(Dispatchers.IO) // 切换到 IO 上下文执行
}

fun Flow<MediaInfoPageModel>.combineGroupListContentStatistics(): Flow<MediaInfoPageModel> {
    return this.flatMapMerge { pageModel ->
        val idList: List<String>? = pageModel.records?.map { it.id }
        if (idList.isNullOrEmpty()) {
            flow(StaticCombineGroupListContentStatisticsClosure1x4(pageModel))
        } else {
            // combine emits only after both this flow and the statistics flow have each produced a
            // value.
            flow { emit(pageModel) }.combine(
                DefaultApi.getContentStatistics(idList),
                StaticCombineGroupListContentStatisticsClosure1x2()
            ).catch(StaticCombineGroupListContentStatisticsClosure1x3(pageModel)) // 错误处理
        }
    }
}

fun Flow<TopicPageModel>.combineSubjectContentStatistics(): Flow<TopicPageModel> {

    // Reads contentId from records nested inside contentPageList, and either of those being null
    // leads to the no-request branch.
    return this.flatMapMerge { pageModel ->
        val idList = pageModel.contentPageList?.records?.map { it.contentId }
        if (idList.isNullOrEmpty()) flow(StaticCombineSubjectContentStatisticsClosure1x4(pageModel))
        else flow(StaticCombineSubjectContentStatisticsClosure1x1(pageModel)).combine(
            DefaultApi.getContentStatistics(idList),
            StaticCombineSubjectContentStatisticsClosure1x2()
        ).catch(StaticCombineSubjectContentStatisticsClosure1x3(pageModel))
    }
}

fun Flow<RecommendModel>.combineRecommendContentStatistics(): Flow<RecommendModel> {

    return this.flatMapMerge { pageModel ->
        val idList = pageModel.dataList?.map { it.jumpId }
        // The request is made only when dataList exists and has at least one entry.
        if (idList.isNullOrEmpty()) flow(StaticCombineRecommendContentStatisticsClosure1x4(pageModel))
        else flow(StaticCombineRecommendContentStatisticsClosure1x1(pageModel)).combine(
            DefaultApi.getContentStatistics(idList as List<String>),
            StaticCombineRecommendContentStatisticsClosure1x2()
        ).catch(StaticCombineRecommendContentStatisticsClosure1x3(pageModel))
    }
}
