/*
 * Loads a subject's topic pages into result, using one page counter shared by both loaders.
 * refresh resets the counter to 1 and reloads from the static endpoint. loadMore chooses the
 * loader from the counter's value. Either loader reports empty without making a request when
 * subjectId is null or empty, and signals refresh completion when its flow ends.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.longToast
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.SubjectIdModel
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.utils.combineSubjectContentStatistics
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class TopicViewModel : BaseViewModel() {

    /**
     * The next page to request, starting at 1. The static loader advances it after each page it
     * delivers, and pageAdd advances it from outside.
     */
    internal var currentPage = 1
    var subjectId: String? = null

    /**
     * Internal, so other classes in this module can post pages to it.
     */
    internal val _liveData = MutableLiveData<TopicPageModel>()
    val result: LiveData<TopicPageModel> = _liveData

    override fun refresh() {
        currentPage = 1
        getStaticTopicPageList()
    }

    override fun loadMore() {
        // The first pages come from the static endpoint, later ones from the paged API
        if (currentPage > 5) {
            getTopicPageList()
        } else {
            getStaticTopicPageList()
        }
    }

    fun pageAdd() {
        currentPage ++
    }

    private fun getTopicPageList() {
        viewModelScope.launch {
            // Copied to a local so the null check smart-casts, and a later change to subjectId
            // cannot alter this request.
            val currentId = subjectId
            if (!currentId.isNullOrEmpty()) {
                val pagedCreator = PagedCreator()
                pagedCreator.current(currentPage)
                pagedCreator.model(SubjectIdModel(currentId))
                // Each result is handed to TopicViewModelGetTopicPageListClosure1x3 along with
                // this view model.
                Api.service.getTopicPageList(pagedCreator)
                    .generateDataFlow()
                    .catch {
                        // The condition passed here is true only when the failed request was for
                        // page 1.
                        showError { currentPage == 1 }
                        longToast(it.message)
                    }
                    .onCompletion {
                        showRefreshComplete()
                    }
                    .collectLatest(TopicViewModelGetTopicPageListClosure1x3(this@TopicViewModel))
            } else {
                showEmpty()
            }
        }
    }

    private fun getStaticTopicPageList() {
        viewModelScope.launch {
            val currentId = subjectId
            if (!currentId.isNullOrEmpty()) {
                Api.getDetailSubjectUrl(currentId, currentPage)
                    .generateDataFlow().catch {
                        showError { currentPage == 1 }
                        longToast(it.message)
                    }.combineSubjectContentStatistics()
                    .onCompletion {
                        showRefreshComplete()
                    }
                    .collectLatest {
                        // Empty only for page 1 with no records and no child subjects.
                        showEmpty {
                            currentPage == 1 &&
                                    it.contentPageList?.records.isNullOrEmpty() &&
                                    it.childSubjectList.isNullOrEmpty()
                        }
                        // A missing page count is treated as one page. The check runs before the
                        // increment, so with 3 pages on page 3 it signals no more data, and the
                        // counter then becomes 4.
                        val pages = it.contentPageList?.pages ?: 1
                        showLoadMoreWithNoMoreData { currentPage >= pages }
                        currentPage ++
                        _liveData.value = it
                    }
            } else {
                showEmpty()
            }
        }
    }
}
