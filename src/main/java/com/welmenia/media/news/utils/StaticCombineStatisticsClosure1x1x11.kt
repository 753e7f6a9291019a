/*
 * Gives a fallback for a flow of ComponentStyleModel: when handed a collector and a Throwable, it
 * reports the failure's message and emits the component it was built with.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.extensions.error
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

class StaticCombineStatisticsClosure1x1x11(private val component: ComponentStyleModel) :
    suspend (FlowCollector<in ComponentStyleModel>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<in ComponentStyleModel>, e: Throwable) {
        // A null message becomes the text "null" through toString, so error() always gets a
        // string.
        e.message.toString().error()
        collector.emit(component)
    }

}
