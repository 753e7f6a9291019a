/*
 * Loads the fans-group content list page by page into infoFansListData. refresh resets the shared
 * page counter to 1 before fetching, loadMore fetches the page the counter points to, and each
 * successful page advances it. Errors are toasted only for logged-in users and show the error
 * state only on page 1, and refresh completion is signalled either way.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class FansGroupViewModel : BaseViewModel() {

    private val _infoFansListData = MutableLiveData<MediaInfoPageModel>()
    val infoFansListData: LiveData<MediaInfoPageModel> = _infoFansListData

    /**
     * Next 1-based page to request; it advances only after a page is collected.
     */
    private var currentPage: Int = 1

    override fun refresh() {
        super.refresh()
        currentPage = 1
        getFansGroupContentPage()
    }

    override fun loadMore() {
        super.loadMore()
        getFansGroupContentPage()
    }

    private fun getFansGroupContentPage() {
        viewModelScope.launch {
            generateDataFlow(Api.service.getFansGroupContentPage(
                PagedCreator().current(currentPage)
            )).catch {
                if (UserSaved.isLogin()) {
                    it.message.toast()
                }
                if (currentPage == 1) {
                    showError()
                }
            }.onCompletion {
                showRefreshComplete()
            }.collectLatest {
                // Load more stays enabled while pages remain: page 2 of 3 enables it, and page 3
                // of 3 disables it.
                showLoadMoreEnable { currentPage < it.pages }
                if (currentPage == 1) {
                    it.records?.firstOrNull()?.firstItem = true
                }
                if (currentPage == it.pages) {
                    it.records?.lastOrNull()?.lastItem = true
                }
                // Stamps the copy with the page actually fetched, before the counter moves on.
                _infoFansListData.value = it.copy(current = currentPage, records = it.records)
                currentPage++
            }
        }
    }
}
