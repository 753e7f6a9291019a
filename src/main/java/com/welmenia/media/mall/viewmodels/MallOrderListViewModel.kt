/*
 * Fetches the user's mall orders page by page and publishes each page through LiveData, signalling
 * empty, error, refresh-finished and load-more states through the base view model. refresh resets
 * the shared page counter to 1 and loadMore reuses it, so the counter moves forward only after a
 * page arrives and more pages remain.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.OrderDetailBean
import com.welmenia.media.mall.model.PagedModel
import com.welmenia.media.mall.model.UserIdModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MallOrderListViewModel : BaseViewModel() {

    private val _orderInfoLiveData = MutableLiveData<PagedModel<OrderDetailBean>>()
    val orderInfoLiveData: LiveData<PagedModel<OrderDetailBean>> = _orderInfoLiveData

    /**
     * Page number sent with the next request.
     */
    private var currentPage = 1

    override fun refresh() {
        currentPage = 1
        getOrderList()
    }

    override fun loadMore() {
        getOrderList()
    }

    private fun getOrderList() {
        viewModelScope.launch {
            val paramModel = UserIdModel(UserSaved.userId)
            val body = PagedCreator().apply {
                model(paramModel)
                current(currentPage)
            }
            Api.service.getIntergralMallOrder(body).generateDataFlow()
                .catch {
                    // Only a failed first page shows the error state, so content already loaded
                    // stays visible.
                    if (currentPage == 1) {
                        showError()
                    }
                }
                .onCompletion {
                    showRefreshComplete()
                }
                .collectLatest {
                    // For example, page 2 of 3 keeps load more enabled, while page 3 of 3 turns it
                    // off.
                    showLoadMoreEnable { currentPage < it.pages }
                    if (currentPage == 1 && it.records.isEmpty()) {
                        showEmpty()
                    } else {
                        _orderInfoLiveData.postValue(it)
                    }
                    // On the last page the counter stays put, so another loadMore requests that
                    // page again.
                    if (currentPage < it.pages) {
                        currentPage ++
                    }
                }
        }
    }
}
