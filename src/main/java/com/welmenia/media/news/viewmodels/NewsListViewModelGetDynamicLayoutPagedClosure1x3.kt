/*
 * Publishes a loaded dynamic-layout page: an empty list ends loading; otherwise jumpIds become the
 * snapshot, items are rebuilt off the main thread, the final page marks its last item, and the
 * page counter advances.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.ui.filterPageList
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NewsListViewModelGetDynamicLayoutPagedClosure1x3(
    private val viewModel: NewsListViewModel,
    private val component: ComponentStyleModel
) : suspend (ListPagedModel) -> Unit {

    override suspend fun invoke(model: ListPagedModel) {
        val dataList = model.dataList ?: emptyList()
        if (dataList.isEmpty()) {
            viewModel.showLoadState { LoadState.NotLoading(true) }
            return
        }
        // ApplyDataFlowCollector reads this snapshot to drop repeated jumpIds.
        viewModel.snapshotLiveData.value = dataList.mapNotNull { it.jumpId }
        // A missing or non-numeric totalPage counts as 1, so the end check passes once currentPage
        // is 1 or more.
        val totalPage = model.totalPage?.toIntOrNull() ?: 1
        withContext(Dispatchers.Default) {
            (listOf(component.copy(propValue = component.propValue.copy(dataList = dataList)))).filterPageList(true)
        }.also {
            // On the final page, flag the last entry
            if (totalPage <= viewModel.currentPage) {
                it.lastOrNull()?.run { lastItem = true }
            }
        }.also { viewModel._pagedListLiveData.value = it }
        // Loading is allowed again only once the page is published, as the static pager does.
        viewModel.showLoadState { LoadState.NotLoading(totalPage <= viewModel.currentPage) }
        viewModel.apply {
            // Advanced only after the end checks, which therefore compare totalPage against the
            // page just published.
            currentPage += 1
        }
    }
}
