/*
 * Merges a loaded apply page into a component list: entries with the governance component code are
 * dropped, and a copy of the captured component, filled from the page, is appended last.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ApplyPageModel
import com.welmenia.media.style.model.ComponentStyleModel

internal class NewsListViewModelGetApplyDataByTypeClosure1x2(
    private val component: ComponentStyleModel,
    private val isRefreshChartAndMarquee: Boolean,
) : suspend (List<ComponentStyleModel>, ApplyPageModel) -> List<ComponentStyleModel> {

    override suspend fun invoke(
        contents: List<ComponentStyleModel>,
        applyPageModel: ApplyPageModel
    ): List<ComponentStyleModel> {
        // Replace any existing governance component with the freshly loaded one
        val applyRemove = contents.filter { it.componentCode != "component_consult_governance" }
        // Marquees and charts take the page's values only when isRefreshChartAndMarquee is true; a
        // null applyPage leaves dataList and totalPage null.
        return applyRemove + component.copy(
            propValue = component.propValue.copy(
                dataList = applyPageModel.applyPage?.dataList,
                totalPage = applyPageModel.applyPage?.totalPage,
                applyMarquees = if (isRefreshChartAndMarquee) applyPageModel.applyMarquees else component.propValue.applyMarquees,
                applyCharts = if (isRefreshChartAndMarquee) applyPageModel.applyCharts else component.propValue.applyCharts,
            )
        )
    }
}
