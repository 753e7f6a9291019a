/*
 * Emits the ComponentStyleModel passed at construction into the collector it is invoked with, one
 * emission per call, and does nothing else.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

class StaticCombineStatisticsClosure1x1x1(private val component: ComponentStyleModel) :
    suspend (FlowCollector<in ComponentStyleModel>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<in ComponentStyleModel>) {
        collector.emit(component)
    }
}
