/*
 * Builds a not-loading state whose end of pagination is reached when totalPage is one or less.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState

internal class NewsListViewModelHandleFirstDataCombineClosure2(private val totalPage: Int) : () -> LoadState {

    override fun invoke(): LoadState = LoadState.NotLoading(endOfPaginationReached = totalPage <= 1)
}
