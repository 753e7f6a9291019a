/*
 * Catch handler for the paged apply-data flow: it toasts the throwable's message and reports
 * LoadState.Error with it to the view model, emitting nothing through the collector.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.model.ApplyPageModel
import kotlinx.coroutines.flow.FlowCollector

internal class NewsListViewModelGetApplyDataPagedClosure1x1(
    private val viewModel: NewsListViewModel,
) : suspend (FlowCollector<ApplyPageModel>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApplyPageModel>, err: Throwable) {
        toast(err.message)
        viewModel.showLoadState { LoadState.Error(err) }
    }
}
