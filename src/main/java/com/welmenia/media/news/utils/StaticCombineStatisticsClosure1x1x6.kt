/*
 * Merges content statistics into the news list of each data list entry through mergeCS and returns
 * a copied component that holds the rebuilt entries.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.extensions.toArrayList
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.ContentStatistics

internal class StaticCombineStatisticsClosure1x1x6 :
    suspend (ComponentStyleModel, List<ContentStatistics>) -> ComponentStyleModel {
    override suspend fun invoke(
        component: ComponentStyleModel,
        contentStatistics: List<ContentStatistics>
    ): ComponentStyleModel {
        // A null dataList stays null, and an entry with a null newsList skips mergeCS, so
        // toArrayList receives null for that entry.
        val mergedDataList = component.propValue.dataList?.map { dataListModel ->
            dataListModel.copy(
                newsList = dataListModel.newsList?.mergeCS(contentStatistics).toArrayList()
            )
        }
        return component.copy(
            propValue = component.propValue.copy(dataList = mergedDataList)
        )
    }
}
