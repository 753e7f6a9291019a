/*
 * Appends each emitted component model to the supplied list in emission order, for reading after
 * collection ends.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

class StaticCombineStatisticsClosure1x2(
    private val result: ArrayList<ComponentStyleModel>
) :FlowCollector<ComponentStyleModel> {
    override suspend fun emit(value: ComponentStyleModel) {
        result.add(value)
    }
}
