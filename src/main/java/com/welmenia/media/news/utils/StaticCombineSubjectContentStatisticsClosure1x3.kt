/*
 * Shaped like a Flow catch handler, it logs the exception message through error() (a null message
 * logs as "null") and then emits the fixed model instead.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.extensions.error
import com.welmenia.media.news.model.TopicPageModel
import kotlinx.coroutines.flow.FlowCollector

internal class StaticCombineSubjectContentStatisticsClosure1x3(private val model: TopicPageModel) :
    suspend (FlowCollector<TopicPageModel>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TopicPageModel>, e: Throwable) {
        e.message.toString().error()
        collector.emit(model)
    }
}
