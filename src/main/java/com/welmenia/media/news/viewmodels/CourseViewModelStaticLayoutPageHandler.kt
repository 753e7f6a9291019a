/*
 * Applies one loaded page to the course view model: it publishes the page's items, decides whether
 * this was the last page, reports that through the load state, and then advances the page counter.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.news.model.BasePageDataList
import com.welmenia.media.news.model.ListPagedModel

class CourseViewModelStaticLayoutPageHandler(private val viewModel: CourseViewModel) {

    suspend operator fun invoke(model: ListPagedModel) {
        viewModel._resultLiveData.value = BasePageDataList(viewModel.currentPage, model.dataList ?: kotlin.collections.listOf())
        // A missing or unparsable total page count counts as a single page
        val isEnd = viewModel.currentPage >= (model.totalPage?.toIntOrNull() ?: 1)
        if (isEnd) {
            model.dataList?.lastOrNull()?.lastItem = true
        }
        viewModel.showLoadState { LoadState.NotLoading(isEnd) }

        // The counter moves only after the end check, so page 3 with totalPage "3" marks its last
        // item and reports NotLoading(true).
        viewModel.currentPage++
    }
}
