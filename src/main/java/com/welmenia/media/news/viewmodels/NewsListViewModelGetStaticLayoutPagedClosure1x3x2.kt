/*
 * Builds a not-loading state that ends pagination once the view model's current page reaches
 * totalPage. With totalPage 3, page 2 continues and page 3 ends.
 */
package com.welmenia.media.news.viewmodels

import com.chad.library.adapter4.loadState.LoadState

internal class NewsListViewModelGetStaticLayoutPagedClosure1x3x2(private val totalPage: Int,
                                                                 private val viewModel: NewsListViewModel) : () -> LoadState {
    override fun invoke(): LoadState {
        return LoadState.NotLoading(endOfPaginationReached
        = totalPage <= viewModel.currentPage)
    }
}
