/*
 * Returns a copy of the component whose propValue.dataList is replaced wholesale by the recommend
 * model's dataList; all other fields carry over unchanged.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.RecommendModel
import com.welmenia.media.style.model.ComponentStyleModel

internal class StaticCombineStatisticsClosure1x1x18 :
    suspend (ComponentStyleModel, RecommendModel) -> ComponentStyleModel {
    override suspend fun invoke(
        component: ComponentStyleModel,
        recommend: RecommendModel
    ): ComponentStyleModel {
        return component.copy(propValue = component.propValue.copy(dataList = recommend.dataList))
    }
}
