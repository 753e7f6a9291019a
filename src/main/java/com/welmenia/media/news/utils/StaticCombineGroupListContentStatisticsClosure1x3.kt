/*
 * Works as a flow error action: it takes a throwable, logs it and emits the model given at
 * construction to the collector.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.extensions.error
import com.welmenia.media.news.model.MediaInfoPageModel
import kotlinx.coroutines.flow.FlowCollector

// Logs the failure and falls back to the unmerged model.
internal class StaticCombineGroupListContentStatisticsClosure1x3(
    private val model: MediaInfoPageModel
) : suspend (FlowCollector<MediaInfoPageModel>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MediaInfoPageModel>, it: Throwable) {
        // A null message is logged as the text "null".
        it.message.toString().error()
        collector.emit(model)
    }
}
