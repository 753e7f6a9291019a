/*
 * Combines a component with an ApplyPageModel, returning a copy whose propValue takes the page
 * list, total page count, marquees and charts from that model.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.ApplyPageModel
import com.welmenia.media.style.model.ComponentStyleModel

class StaticCombineStatisticsClosure1x1x16 :
    suspend (ComponentStyleModel, ApplyPageModel) -> ComponentStyleModel {

    override suspend operator fun invoke(model: ComponentStyleModel, model1: ApplyPageModel): ComponentStyleModel {
        // Because of the safe calls, a null applyPage sets both dataList and totalPage to null
        // instead of keeping the component's old values; marquees and charts come from the model's
        // top level.
        return model.copy(
            propValue = model.propValue.copy(
                dataList = model1.applyPage?.dataList,
                totalPage = model1.applyPage?.totalPage,
                applyMarquees = model1.applyMarquees,
                applyCharts = model1.applyCharts,
            )
        )
    }

}
