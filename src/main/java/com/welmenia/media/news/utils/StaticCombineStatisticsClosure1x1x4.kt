/*
 * Emits the component captured at construction, once, to whichever flow collector it is invoked
 * with; emit suspends until downstream accepts it.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

internal class StaticCombineStatisticsClosure1x1x4(
    private val component: ComponentStyleModel
) : suspend (FlowCollector<ComponentStyleModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ComponentStyleModel>) {
        collector.emit(component)
    }
}
