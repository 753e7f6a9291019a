/*
 * Handles a topic page list response: passes the model and page count to TopicViewModel's empty
 * and no-more-data checks, then advances currentPage and publishes the model.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.TopicPageModel

/**
 * 处理专题页面列表的请求结果
 *
 */
internal class TopicViewModelGetTopicPageListClosure1x3(
    private val viewModel: TopicViewModel
) : suspend (TopicPageModel) -> Unit {

    override suspend fun invoke(model: TopicPageModel) {
        //统计当前列表总的page数
        val pages = model.contentPageList?.pages ?: 1
        viewModel.showEmpty(TopicViewModelGetTopicPageListClosure1x3x1(viewModel, model))
        // pages falls back to 1 when contentPageList or its pages is null.
        viewModel.showLoadMoreWithNoMoreData(TopicViewModelGetTopicPageListClosure1x3x2(viewModel, pages))
        viewModel.currentPage++
        viewModel._liveData.value = model
    }
}
