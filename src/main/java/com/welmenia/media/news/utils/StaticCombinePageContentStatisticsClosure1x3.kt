/*
 * Serves as a flow error action for the paged model: it passes the throwable's message to error
 * and emits the model given at construction.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.extensions.error
import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.FlowCollector

// Logs the failure and falls back to the unmerged model.
internal class StaticCombinePageContentStatisticsClosure1x3(
    private val model: ListPagedModel
) : suspend (FlowCollector<ListPagedModel>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ListPagedModel>, it: Throwable) {
        // A null message is logged as the text "null".
        it.message.toString().error()
        collector.emit(model)
    }
}
