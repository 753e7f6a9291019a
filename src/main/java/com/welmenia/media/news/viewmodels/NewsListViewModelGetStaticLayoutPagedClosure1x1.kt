/*
 * Handles a failed paged load: the exception message is toasted and the load state becomes an
 * error holding it, without the view model's showError call.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.FlowCollector

internal class NewsListViewModelGetStaticLayoutPagedClosure1x1(private val viewModel: NewsListViewModel)
    : suspend (FlowCollector<ListPagedModel>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ListPagedModel>, e: Throwable) {
        toast(e.message)
        viewModel.showLoadState { LoadState.Error(e) }
    }
}
