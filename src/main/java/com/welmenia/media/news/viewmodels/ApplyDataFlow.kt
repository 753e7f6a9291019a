/*
 * Wraps an upstream apply-page flow so that each item passes through ApplyDataFlowCollector, which
 * emits the filtered page, or null, downstream.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ApplyPageModel
import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApplyDataFlow (
    private val upstream: Flow<ApplyPageModel>,
    private val viewModel: NewsListViewModel
) : Flow<ListPagedModel?> {
    override suspend fun collect(collector: FlowCollector<ListPagedModel?>) {
        // Each collect call starts the upstream with a new collector.
        upstream.collect(ApplyDataFlowCollector<ApplyPageModel>(collector, viewModel))
    }
}
