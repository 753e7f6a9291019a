/*
 * Returns a new error load state wrapping the captured throwable on each call.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState

internal class CourseViewModelGetStaticLayoutPagedClosure1x1x1x1(private val throwable: Throwable) : () -> LoadState {
    override fun invoke(): LoadState {
        return LoadState.Error(throwable)
    }
}
