/*
 * Requests one page of apply data for the view model's current page, using the component's marquee
 * and pie-chart flags and the handle status; the flow is converted by generateDataFlow, errors go
 * to a catch handler, and ApplyDataFlow filters each page before collection.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class NewsListViewModelGetApplyDataPagedClosure(
    private val component: ComponentStyleModel,
    private val handleStatus: Int,
    private val viewModel: NewsListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler call when a newer page arrives.
        ApplyDataFlow(
            Api.getApplyPageData(
                showMarquee = component.propValue.showMarquee,
                showPieChart = component.propValue.showPieChart,
                handleStatus = handleStatus,
                currentPage = viewModel.currentPage
            )
                .generateDataFlow()
                .catch(NewsListViewModelGetApplyDataPagedClosure1x1(viewModel)),
            viewModel
        ).collectLatest(NewsListViewModelGetApplyDataPagedClosure1x3(viewModel, component))
    }
}
