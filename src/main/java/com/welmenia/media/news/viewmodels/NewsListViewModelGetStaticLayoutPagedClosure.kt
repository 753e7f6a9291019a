/*
 * Fetches the static layout page numbered by the view model's currentPage and drops items whose
 * jumpId is in snapshotLiveData. It then publishes the built page list to _pagedListLiveData. Each
 * published page replaces the snapshot and then advances currentPage by one.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.api.Api
import com.welmenia.media.news.ui.filterPageList
import com.welmenia.media.news.utils.combinePageContentStatistics
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * Loads the current page of a static layout component, drops entries already shown
 * and publishes the resulting page list.
 */
internal class NewsListViewModelGetStaticLayoutPagedClosure(
    private val component: ComponentStyleModel,
    private val viewModel: NewsListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val componentCode = component.componentCode
        val pagedFlow = generateDataFlow(
            Api.getStaticLayoutPaged(
                componentCode, component.nodeId ?: "",
                component.nodeComponentId ?: "", viewModel.currentPage
            )
        ).catch(NewsListViewModelGetStaticLayoutPagedClosure1x1(viewModel)).map {
            // Items whose jumpId is in the current snapshot are removed, and with no snapshot
            // nothing is removed. For example, page ids [a, b] against snapshot [b] keep only a.
            it.copy(dataList = it.dataList?.filterNot { data ->
                viewModel.snapshotLiveData.value?.contains(data.jumpId) ?: false
            })
        }.combinePageContentStatistics()
        pagedFlow.collectLatest {
            val dataList = it.dataList ?: emptyList()
            // An empty page, whether the list was null or filtering emptied it, only reports a
            // load state and leaves currentPage and the snapshot as they were.
            if (dataList.isEmpty()) {
                viewModel.showLoadState(NewsListViewModelGetStaticLayoutPagedClosure1x3x3)
                return@collectLatest
            }
            // The snapshot is replaced, not extended, so the next load filters out only this
            // page's ids.
            viewModel.snapshotLiveData.value = dataList.mapNotNull { data -> data.jumpId }
            // A missing or non-numeric total counts as one page.
            val totalPageCount = it.totalPage?.toIntOrNull() ?: 1
            // The list is built off the collector's context, from a copy of the component that
            // carries the filtered list.
            val postList = withContext(Dispatchers.Default) {
                (listOf(component.copy(propValue = component.propValue.copy(dataList = dataList)))).filterPageList(true)
            }
            // On the last page, for example with totalPage 3 and currentPage 3, the final built
            // entry is flagged as lastItem.
            if (totalPageCount <= viewModel.currentPage) {
                postList.lastOrNull()?.lastItem = true
            }
            viewModel._pagedListLiveData.value = postList
            // Loading is allowed again only once the page is published, with no suspension before the
            // page advances: a load asked earlier would request this page again.
            viewModel.showLoadState(NewsListViewModelGetStaticLayoutPagedClosure1x3x2(totalPageCount, viewModel))
            viewModel.currentPage++
        }
    }
}
