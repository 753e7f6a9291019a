/*
 * Handles a failed static layout load: the view model shows its error state, the load state
 * becomes an error carrying the exception, and the exception message is shown as a toast.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

internal class NewsListViewModelGetStaticLayoutClosure1x1(private val viewModel: NewsListViewModel)
    : suspend (FlowCollector<List<ComponentStyleModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<ComponentStyleModel>>, e: Throwable) {
        viewModel.showError()
        viewModel.showLoadState { LoadState.Error(e) }
        toast(e.message)
    }
}
