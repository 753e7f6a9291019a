/*
 * On any error from the related-news query, sets the view model's related list to empty; the error
 * and the collector go unused.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.NewsRelatedModel
import kotlinx.coroutines.flow.FlowCollector

internal class NewsDetailViewModelQueryNewsRelatedByIdClosure1x1(
    private val vm: NewsDetailViewModel
) : suspend (FlowCollector<List<NewsRelatedModel>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<NewsRelatedModel>>, e: Throwable) {
        vm._relatedLiveData.value = emptyList()
    }
}
