/*
 * Applies a loaded component to the view model: stores it, sets empty and load states, and
 * publishes the data list as page one.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.news.model.BasePageDataList
import com.welmenia.media.style.model.ComponentStyleModel

internal class CourseViewModelGetStaticLayoutClosure1x5(private val viewModel: CourseViewModel) :
    suspend (ComponentStyleModel) -> Unit {
    override suspend fun invoke(it: ComponentStyleModel) {
        viewModel.pageComponent = it
        viewModel.showEmpty {
            it.propValue.dataList.isNullOrEmpty()
        }
        // A missing or non-numeric totalPage counts as 1, so "3" gives false and "1" or "0" gives
        // true.
        val endCondition = (it.propValue.totalPage?.toIntOrNull()
            ?: 1) <= 1
        if (endCondition) {
            // Only the last item is flagged, and only when no further pages follow.
            it.propValue.dataList?.lastOrNull()?.lastItem = true
        }
        viewModel.showLoadState { LoadState.NotLoading(endCondition) }
        if (!it.propValue.dataList.isNullOrEmpty()) {
            with(viewModel) {
                _resultLiveData.value = BasePageDataList(
                    page = 1,
                    data = it.propValue.dataList ?: emptyList()
                )
            }
        } else {
            // With no data, loading is reported finished whatever endCondition was.
            viewModel.showLoadState { LoadState.NotLoading(true) }
        }
    }
}
