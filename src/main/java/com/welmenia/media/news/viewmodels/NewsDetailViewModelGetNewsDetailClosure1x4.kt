/*
 * Publishes a loaded detail to one of two holders on the view model, chosen by the isInit flag
 * fixed at construction.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.NewsDetailModel

internal class NewsDetailViewModelGetNewsDetailClosure1x4(
    private val isInit: Boolean,
    private val vm: NewsDetailViewModel
) : suspend (NewsDetailModel) -> Unit {

    override suspend fun invoke(model: NewsDetailModel) {
        if (isInit) {
            vm._initDetailLiveData.value = model
        } else {
            vm._detailLiveData.value = model
        }
    }
}
