/*
 * Supplies a not-loading state that always marks pagination as ended.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState

internal object NewsListViewModelHandleFirstDataCombineClosure4 : () -> LoadState {

    override fun invoke(): LoadState = LoadState.NotLoading(endOfPaginationReached = true)
}
