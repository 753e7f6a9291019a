/*
 * Completion handler that ignores the collector and the throwable and only tells the view model
 * the refresh has finished, on success or failure alike.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

internal class CourseViewModelGetStaticLayoutClosure1x4(private val viewModel: CourseViewModel) :
    suspend (FlowCollector<ComponentStyleModel>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ComponentStyleModel>, e: Throwable?) {
        viewModel.showRefreshComplete()
    }
}
