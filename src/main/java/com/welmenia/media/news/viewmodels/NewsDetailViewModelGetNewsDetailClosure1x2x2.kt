package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.NewsDetailModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the given detail as the single value of a flow.
 */
internal class NewsDetailViewModelGetNewsDetailClosure1x2x2(
    private val info: NewsDetailModel
) : suspend (FlowCollector<NewsDetailModel>) -> Unit {

    /**
     * Each collection emits the same stored detail exactly once, then the flow completes.
     */
    override suspend fun invoke(collector: FlowCollector<NewsDetailModel>) {
        collector.emit(info)
    }
}
