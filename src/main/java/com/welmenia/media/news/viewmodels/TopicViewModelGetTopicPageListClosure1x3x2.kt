/*
 * True once the view model's current page has reached the given page count.
 */
package com.welmenia.media.news.viewmodels

class TopicViewModelGetTopicPageListClosure1x3x2(private val viewModel: TopicViewModel, private val pages: Int) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.currentPage >= pages
    }
}
