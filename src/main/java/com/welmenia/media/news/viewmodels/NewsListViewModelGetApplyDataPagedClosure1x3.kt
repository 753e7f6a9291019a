/*
 * Applies one fetched page to the paged list: it records the items' jumpIds, updates the load
 * state, flattens a copy of the component carrying the page off the main thread, and publishes the
 * result.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.ui.filterPageList
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NewsListViewModelGetApplyDataPagedClosure1x3(
    private val viewModel: NewsListViewModel,
    private val component: ComponentStyleModel,
) : suspend (ListPagedModel?) -> Unit {

    override suspend fun invoke(applyPage: ListPagedModel?) {
        val dataTemp = applyPage?.dataList.orEmpty()
        if (dataTemp.isEmpty()) {
            viewModel.showLoadState { LoadState.NotLoading(true) }
            return
        }
        viewModel.snapshotLiveData.value = dataTemp.mapNotNull { it.jumpId }
        // A missing or non-numeric totalPage counts as 1, so the page is treated as the last one.
        val totalPage = applyPage?.totalPage?.toIntOrNull() ?: 1
        // The end is reached when totalPage <= currentPage; for example, totalPage 3 with
        // currentPage 3 reports no more data.
        viewModel.showLoadState { LoadState.NotLoading(totalPage <= viewModel.currentPage) }
        val list = withContext(Dispatchers.Default) {
            (listOf(
                    component.copy(
                        propValue = component.propValue.copy(
                            dataList = dataTemp,
                        ),
                    )
                )).filterPageList(true,)
        }
        if (totalPage <= viewModel.currentPage) list.lastOrNull()?.lastItem = true
        viewModel._pagedListLiveData.value = list
        // Incremented only after a non-empty page, so an empty page leaves currentPage unchanged.
        viewModel.currentPage++
    }
}
