/*
 * Loads a paged list for one node and component pair and publishes each page through result.
 * setRequestId stores both ids in the SavedStateHandle and in fields, and those fields must be set
 * before refresh or loadMore, since both read them. Pages up to 5 use a direct Api call, and later
 * pages use a service call with a PagedCreator body. Both paths pass through
 * combinePageContentStatistics and end in dealData, which chooses between the empty state, posting
 * the page and the no-more-data flag.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.utils.combinePageContentStatistics
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class OfficialViewModel(private val handle: SavedStateHandle) : BaseViewModel() {

    /**
     * These are lateinit, so calling refresh or loadMore before setRequestId throws.
     */
    private lateinit var nodeId: String
    private lateinit var nodeComponentId: String
    /**
     * This class only resets the page to 1; any other page number comes from outside through this
     * public var.
     */
    var currentPage = 1
    private val _liveData = MutableLiveData<ListPagedModel>()
    val result = _liveData as LiveData<ListPagedModel>

    fun setRequestId(nodeId: String?, nodeComponentId: String?) {
        handle["nodeId"] = nodeId
        handle["nodeComponentId"] = nodeComponentId
        this.nodeId = nodeId ?: ""
        this.nodeComponentId = nodeComponentId ?: ""
    }

    override fun refresh() {
        currentPage = 1
        getZSJson()
    }

    override fun loadMore() {
        // For example, page 6 goes to the paged service call, while page 5 goes to getZSJson.
        if (currentPage > 5) {
            getZhengShenPageDataMore()
        } else {
            getZSJson()
        }
    }

    private fun getZSJson() {
        if (nodeId.isNotEmpty() && nodeComponentId.isNotEmpty()) {
            viewModelScope.launch {
                Api.getZhengShenPageDataMore(nodeId, nodeComponentId, currentPage)
                    .generateDataFlow()
                    .catch {
                        // A failure on a later page keeps the list already shown and only toasts
                        // the message.
                        if (currentPage == 1) showError()
                        toast(it.message)
                    }.onCompletion { showRefreshComplete() }.combinePageContentStatistics().collect {
                        dealData(it)
                    }
            }
        } else {
            showLoadMoreEnable { false }
            showEmpty()
        }
    }

    private fun dealData(model: ListPagedModel?) {
        if (model != null) {
            // A missing or non-numeric totalPage counts as 1; with totalPage "3", page 3 turns
            // further loading off.
            showLoadMoreWithNoMoreData { (currentPage >= (model.totalPage?.toIntOrNull() ?: 1)) }
            if (currentPage == 1) {
                if (model.dataList.isNullOrEmpty()) showEmpty() else _liveData.postValue(model)
            } else {
                _liveData.postValue(model)
            }
        } else {
            // A null model on a later page posts nothing and leaves the list unchanged.
            if (currentPage == 1) showEmpty()
        }
    }

    //更多政审频道查询
    private fun getZhengShenPageDataMore() {
        val model = RequestModel(nodeId, nodeComponentId)
        val paged = PagedCreator()
        paged.current(currentPage)
        paged.model(model)
        viewModelScope.launch {
            Api.service.getZhengShenPageDataMore(paged)
                .generateDataFlow()
                .catch {
                    toast(it.message)
                }.onCompletion { showRefreshComplete() }.combinePageContentStatistics().collect {
                    dealData(it)
                }
        }
    }

    data class RequestModel(val nodeId: String, val nodeComponentId: String)
}
