/*
 * Handles a failed component flow by reporting the error message and emitting the captured
 * component in place of a result.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.extensions.error
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

internal class StaticCombineStatisticsClosure1x1x7(
    private val component: ComponentStyleModel
) : suspend (FlowCollector<ComponentStyleModel>, Throwable) -> Unit {
    // Logs the failure and falls back to the unchanged component
    override suspend fun invoke(collector: FlowCollector<ComponentStyleModel>, error: Throwable) {
        // A null message becomes the text "null" through Kotlin's nullable toString, so the error
        // call never receives null.
        error.message.toString().error()
        collector.emit(component)
    }
}
