/*
 * Flow builder block that emits the whole supplied list of component models as a single value,
 * then completes.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

class StaticCombineStatisticsClosure1x3(
    private val result: ArrayList<ComponentStyleModel>
) : suspend (FlowCollector<ArrayList<ComponentStyleModel>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ArrayList<ComponentStyleModel>>) {
        collector.emit(result)
    }
}
