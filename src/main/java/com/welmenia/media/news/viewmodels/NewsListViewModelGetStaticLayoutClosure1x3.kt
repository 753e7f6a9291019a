/*
 * Applies a loaded list of component styles to the news list view model.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.style.model.ComponentStyleModel

internal class NewsListViewModelGetStaticLayoutClosure1x3(private val viewModel: NewsListViewModel)
    : suspend (List<ComponentStyleModel>) -> Unit {
    override suspend fun invoke(list: List<ComponentStyleModel>) {
        // A non-empty list is stored as the full component list and combined, and the result is
        // posted to the first list live data. An empty list shows the empty state and marks
        // pagination as ended.
        if (list.isNotEmpty()) {
            viewModel.allComponentList = list
            viewModel.handleFirstDataCombine(list) {
                viewModel._firstListLiveData.value = it
            }
        } else {
            viewModel.showEmpty()
            viewModel.showLoadState { LoadState.NotLoading(endOfPaginationReached = true) }
        }
    }
}
