/*
 * Catch handler for the component-list flow: it toasts the throwable's message and passes a
 * LoadState.Error wrapping it to the view model, emitting nothing through the unused collector.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

internal class NewsListViewModelGetApplyDataByTypeClosure1x3(
    private val viewModel: NewsListViewModel,
) : suspend (FlowCollector<List<ComponentStyleModel>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<ComponentStyleModel>>, err: Throwable) {
        toast(err.message)
        viewModel.showLoadState { LoadState.Error(err) }
    }
}
