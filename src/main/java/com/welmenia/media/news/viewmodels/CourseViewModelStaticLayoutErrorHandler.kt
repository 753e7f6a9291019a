/*
 * Handles a failed page load by toasting the error message and handing the view model a load state
 * factory that yields LoadState.Error wrapping the failure.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.FlowCollector

class CourseViewModelStaticLayoutErrorHandler(private val viewModel: CourseViewModel) {

    suspend operator fun invoke(collector: FlowCollector<ListPagedModel>, e: Throwable) {
        e.message.toast()
        viewModel.showLoadState { LoadState.Error(e) }
    }
}
