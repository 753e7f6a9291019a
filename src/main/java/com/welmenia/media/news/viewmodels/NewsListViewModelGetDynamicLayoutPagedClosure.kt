/*
 * Builds and collects the flow for one page of dynamic-layout data. The request uses the view
 * model's currentPage, and errors go to the 1x1 closure. Each emitted model loses entries already
 * in snapshotLiveData, then statistics are combined and the result goes to the 1x3 closure.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.api.Api
import com.welmenia.media.news.utils.combinePageContentStatistics
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

internal class NewsListViewModelGetDynamicLayoutPagedClosure(private val component: ComponentStyleModel, private val viewModel: NewsListViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Because the snapshot check uses != true, an unset snapshot keeps every item;
        // collectLatest cancels a slower handler when a newer model arrives.
        val flow = Api.getDynamicLayoutPaged(component, viewModel.currentPage).generateDataFlow()
            .catch(NewsListViewModelGetDynamicLayoutPagedClosure1x1(viewModel))
        //筛重逻辑：去掉快照中已有 jumpId 的数据
        (flow.map { model ->
            model.copy(dataList = model.dataList?.filter { viewModel.snapshotLiveData.value?.contains(it.jumpId) != true })
        }).combinePageContentStatistics().collectLatest(NewsListViewModelGetDynamicLayoutPagedClosure1x3(viewModel, component))
    }

}
