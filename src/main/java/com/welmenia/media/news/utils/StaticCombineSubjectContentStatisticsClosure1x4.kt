/*
 * Emits the fixed model it was built with to the given collector, in a block shape that fits
 * operators such as onEmpty or onStart.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.TopicPageModel
import kotlinx.coroutines.flow.FlowCollector

internal class StaticCombineSubjectContentStatisticsClosure1x4(private val model: TopicPageModel) :
    suspend (FlowCollector<TopicPageModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TopicPageModel>) {
        collector.emit(model)
    }
}
