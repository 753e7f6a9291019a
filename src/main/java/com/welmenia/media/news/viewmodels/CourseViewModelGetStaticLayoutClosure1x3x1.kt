/*
 * Wraps one ComponentStyleModel as a suspend flow body that emits it exactly once to whatever
 * collector runs it.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

internal class CourseViewModelGetStaticLayoutClosure1x3x1(
    private val component: ComponentStyleModel
) : suspend (FlowCollector<ComponentStyleModel>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ComponentStyleModel>) {
        collector.emit(component)
    }
}
