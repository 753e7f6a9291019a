/*
 * Combines a component with a ListPagedModel, returning a copy whose propValue takes the page's
 * dataList and totalPage while every other field is kept.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.style.model.ComponentStyleModel

class StaticCombineStatisticsClosure1x1x14 :
    suspend (ComponentStyleModel, ListPagedModel) -> ComponentStyleModel {

    override suspend operator fun invoke(model: ComponentStyleModel, model1: ListPagedModel): ComponentStyleModel {
        // Both fields are replaced outright, so any earlier data list is dropped, not appended to.
        return model.copy(
            propValue = model.propValue.copy(
                dataList = model1.dataList,
                totalPage = model1.totalPage,
            )
        )
    }

}
