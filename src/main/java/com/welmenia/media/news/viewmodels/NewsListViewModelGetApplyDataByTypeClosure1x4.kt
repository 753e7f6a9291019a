/*
 * Handles the combined component list: a non-empty one goes through handleFirstDataCombine, whose
 * result is posted to the tab LiveData, and currentPage becomes 2 either way.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.style.model.ComponentStyleModel

internal class NewsListViewModelGetApplyDataByTypeClosure1x4(
    private val viewModel: NewsListViewModel,
) : suspend (List<ComponentStyleModel>) -> Unit {

    override suspend fun invoke(list: List<ComponentStyleModel>) {
        if (list.isNotEmpty()) {
            viewModel.handleFirstDataCombine(list) { viewModel._applyTabLiveData.postValue(it) }
        }
        viewModel.currentPage = 2
    }
}
