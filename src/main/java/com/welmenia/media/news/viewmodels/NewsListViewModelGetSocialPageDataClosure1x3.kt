/*
 * Consumes one loaded ListPagedModel. An empty page only marks loading as ended. Otherwise its
 * jumpIds replace the snapshot, the end state comes from totalPage, and the data is wrapped in a
 * component copy and filtered on Dispatchers.Default. The result is published before currentPage
 * advances.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.ui.filterPageList
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NewsListViewModelGetSocialPageDataClosure1x3(private val viewModel: NewsListViewModel, private val component: ComponentStyleModel) :
    suspend (ListPagedModel) -> Unit {

    override suspend fun invoke(model: ListPagedModel) {
        val dataList = model.dataList ?: emptyList()
        if (dataList.isEmpty()) {
            viewModel.showLoadState { LoadState.NotLoading(true) }
            return
        }
        viewModel.snapshotLiveData.value = dataList.mapNotNull { it.jumpId }
        // A missing or non-numeric totalPage counts as 1, so with currentPage 1 paging ends and
        // the last item is flagged.
        val totalPage = model.totalPage?.toIntOrNull() ?: 1
        viewModel.showLoadState { LoadState.NotLoading(totalPage <= viewModel.currentPage) }
        val list = withContext(Dispatchers.Default) {
            listOf(component.copy(propValue = component.propValue.copy(dataList = dataList)))
                .filterPageList(true)
        }
        if (totalPage <= viewModel.currentPage) {
            list.lastOrNull()?.lastItem = true
        }
        viewModel._pagedListLiveData.value = list
        viewModel.currentPage++
    }

}
