/*
 * Takes a collector and a nullable error, ignores both, and tells the view model the refresh is
 * complete, so success and failure end the same way.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.NewsDetailModel
import kotlinx.coroutines.flow.FlowCollector

internal class NewsDetailViewModelGetNewsDetailClosure1x3(
    private val vm: NewsDetailViewModel
) : suspend (FlowCollector<NewsDetailModel>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<NewsDetailModel>, e: Throwable?) {
        vm.showRefreshComplete()
    }
}
