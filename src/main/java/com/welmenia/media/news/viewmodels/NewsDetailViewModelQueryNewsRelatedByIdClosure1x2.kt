/*
 * Stores each received related-news list on the view model, replacing the earlier value; an empty
 * list clears it.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.NewsRelatedModel

internal class NewsDetailViewModelQueryNewsRelatedByIdClosure1x2(
    private val vm: NewsDetailViewModel
) : suspend (List<NewsRelatedModel>) -> Unit {

    override suspend fun invoke(list: List<NewsRelatedModel>) {
        vm._relatedLiveData.value = list
    }
}
