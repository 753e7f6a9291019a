/*
 * Acts as the catch handler for a ListPagedModel flow. It toasts the throwable's message and sets
 * the view model's load state to Error with that throwable, emitting nothing, so the flow then
 * ends.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.FlowCollector

internal class NewsListViewModelGetSocialPageDataClosure1x1(private val viewModel: NewsListViewModel) :
    suspend (FlowCollector<ListPagedModel>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ListPagedModel>, e: Throwable) {
        toast(e.message)
        viewModel.showLoadState { LoadState.Error(e) }
    }

}
