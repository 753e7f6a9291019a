/*
 * Flow builder block that emits the given topic page model once, unchanged, and then completes.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.TopicPageModel
import kotlinx.coroutines.flow.FlowCollector

class StaticCombineSubjectContentStatisticsClosure1x1(
    private val model: TopicPageModel
) : suspend (FlowCollector<TopicPageModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TopicPageModel>) {
        collector.emit(model)
    }
}
