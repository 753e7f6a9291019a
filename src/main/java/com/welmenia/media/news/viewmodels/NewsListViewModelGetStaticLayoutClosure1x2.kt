/*
 * Takes a nullable throwable and ignores it, so the view model's refresh is marked complete the
 * same way whether or not an error was passed.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

internal class NewsListViewModelGetStaticLayoutClosure1x2(private val viewModel: NewsListViewModel)
    : suspend (FlowCollector<List<ComponentStyleModel>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<ComponentStyleModel>>, e: Throwable?) {
        viewModel.showRefreshComplete()
    }
}
