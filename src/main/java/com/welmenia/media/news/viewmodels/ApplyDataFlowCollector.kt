package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ApplyPageModel
import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [ApplyPageModel] to its apply page, dropping entries whose jumpId
 * is already present in the view model's snapshot.
 */
class ApplyDataFlowCollector<T>(
    private val collector: FlowCollector<ListPagedModel?>,
    private val viewModel: NewsListViewModel,
) : FlowCollector<ApplyPageModel> {

    /**
     * A null applyPage is forwarded as null rather than skipped. With no snapshot yet, nothing is
     * dropped.
     */
    override suspend fun emit(model: ApplyPageModel) {
        val data = model.applyPage?.let { page ->
            page.copy(
                dataList = page.dataList?.filterNot { dataList ->
                    viewModel.snapshotLiveData.value?.contains(dataList.jumpId) ?: false
                }
            )
        }
        // Emits exactly one value per upstream model, so the downstream sees every page even when
        // all entries were filtered out.
        collector.emit(data)
    }

}
