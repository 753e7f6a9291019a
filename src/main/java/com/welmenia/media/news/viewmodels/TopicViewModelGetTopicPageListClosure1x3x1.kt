/*
 * True only when the view model is on page 1 and the model has no content records and no child
 * subjects.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.TopicPageModel

class TopicViewModelGetTopicPageListClosure1x3x1(private val viewModel: TopicViewModel, private val model: TopicPageModel) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.currentPage == 1 &&
                model.contentPageList?.records.isNullOrEmpty() &&
                model.childSubjectList.isNullOrEmpty()
    }
}
