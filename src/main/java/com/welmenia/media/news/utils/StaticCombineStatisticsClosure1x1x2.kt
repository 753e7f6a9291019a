/*
 * Merges group statistics into the component's data list through mergeGS and returns a copied
 * component that holds the merged list.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.GroupStatistics

internal class StaticCombineStatisticsClosure1x1x2 :
    suspend (ComponentStyleModel, List<GroupStatistics>) -> ComponentStyleModel {
    override suspend fun invoke(
        component: ComponentStyleModel,
        groupStatistics: List<GroupStatistics>
    ): ComponentStyleModel {
        // Precondition: dataList must be non-null, or the !! operator throws NullPointerException
        // and no component is returned.
        val mergedDataList = component.propValue.dataList!!.mergeGS(groupStatistics)
        return component.copy(
            propValue = component.propValue.copy(dataList = mergedDataList)
        )
    }
}
