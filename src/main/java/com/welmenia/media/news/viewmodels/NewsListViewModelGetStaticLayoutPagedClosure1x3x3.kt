/*
 * Builds a not-loading state that always marks pagination as ended, whatever the current page is.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState

internal object NewsListViewModelGetStaticLayoutPagedClosure1x3x3 : () -> LoadState {
    override fun invoke(): LoadState {
        return LoadState.NotLoading(endOfPaginationReached = true)
    }
}
