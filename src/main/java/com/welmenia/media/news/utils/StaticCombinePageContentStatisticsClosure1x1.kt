/*
 * Emits the paged model given at construction once to the collector, which fits the body of a
 * single-value flow.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.FlowCollector

internal class StaticCombinePageContentStatisticsClosure1x1(
    private val model: ListPagedModel
) : suspend (FlowCollector<ListPagedModel>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ListPagedModel>) {
        collector.emit(model)
    }
}
