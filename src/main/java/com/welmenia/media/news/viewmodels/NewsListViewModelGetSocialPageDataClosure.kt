/*
 * Fetches one page of social page data for a component and hands it to the news list view model.
 * The request for the view model's current page becomes a flow. Failures go to a catch handler,
 * and each result goes to a collector through collectLatest, after items already in the snapshot
 * are removed.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

internal class NewsListViewModelGetSocialPageDataClosure(private val component: ComponentStyleModel,
                                                         private val viewModel: NewsListViewModel)
    : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Api.getSocialPageData(component, viewModel.currentPage)
                .generateDataFlow()
                .catch(NewsListViewModelGetSocialPageDataClosure1x1(viewModel))
                .map { value ->
                    // 根据上一次的快照判断是否需要过滤
                    val dataList = value.dataList?.filter {
                        // A null snapshot counts as empty, so nothing is dropped, and a null
                        // dataList stays null.
                        !viewModel.snapshotLiveData.value.orEmpty().contains(it.jumpId)
                    }
                    value.copy(dataList = dataList)
                }
                .collectLatest(NewsListViewModelGetSocialPageDataClosure1x3(viewModel, component))
    }
}
