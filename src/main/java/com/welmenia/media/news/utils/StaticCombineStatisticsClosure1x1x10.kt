/*
 * Merges a list of ContentStatistics into a component's data list through mergeCS, then returns a
 * copy of the component whose propValue carries the merged list.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.ContentStatistics

class StaticCombineStatisticsClosure1x1x10 :
    suspend (ComponentStyleModel, List<ContentStatistics>) -> ComponentStyleModel {

    override suspend operator fun invoke(model: ComponentStyleModel, list: List<ContentStatistics>): ComponentStyleModel {
        // The !! throws NullPointerException when propValue.dataList is null, so the component
        // must already have a data list.
        val mergeCSList = model.propValue.dataList!!.mergeCS(list)
        return model.copy(propValue = model.propValue.copy(dataList = mergeCSList))
    }
}
