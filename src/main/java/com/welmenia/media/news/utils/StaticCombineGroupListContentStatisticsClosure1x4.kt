/*
 * Emits the page model given at construction once to the collector, which fits the body of a
 * single-value flow.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.MediaInfoPageModel
import kotlinx.coroutines.flow.FlowCollector

internal class StaticCombineGroupListContentStatisticsClosure1x4(
    private val model: MediaInfoPageModel
) : suspend (FlowCollector<MediaInfoPageModel>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MediaInfoPageModel>) {
        collector.emit(model)
    }
}
