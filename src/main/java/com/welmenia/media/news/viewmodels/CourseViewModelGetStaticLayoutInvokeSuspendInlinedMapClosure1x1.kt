/*
 * Emits the first component of each list from upstream. An empty list stops collection with an
 * IllegalStateException raised by error.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CourseViewModelGetStaticLayoutInvokeSuspendInlinedMapClosure1x1(private val upstream: Flow<List<ComponentStyleModel>>) :
    Flow<ComponentStyleModel> {
    override suspend fun collect(collector: FlowCollector<ComponentStyleModel>) {
        upstream.collect { models ->
            val firstComponent = models.firstOrNull() ?: error("Required value was null.")
            collector.emit(firstComponent)
        }
    }
}
