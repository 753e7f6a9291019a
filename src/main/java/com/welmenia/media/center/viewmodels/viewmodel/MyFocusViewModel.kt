/*
 * Backs the "my focus" screen with a paged list loaded from Api.service.getMyFocusList, 20 items
 * per page. refresh resets the page counter to 1 before loading, while loadMore requests whatever
 * page the previous successful load left in the counter. Each load either publishes the page
 * through resultLiveData or switches the base view model to its error, empty or refresh-complete
 * state.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.MyFocusModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * 我的关注
 */
class MyFocusViewModel : BaseViewModel() {
    private val _resultLiveData = MutableLiveData<MyFocusModel>()

    val resultLiveData: LiveData<MyFocusModel>
        get() = _resultLiveData

    /**
     * One-based page to request next; it only moves forward after a response arrives whose page
     * count is higher.
     */
    private var currentPage = 1

    override fun refresh() {
        super.refresh()
        // todo 刷新  重置页面为1
        currentPage = 1
        getMyFocusList()
    }

    override fun loadMore() {
        super.loadMore()
        getMyFocusList()
    }


    private fun getMyFocusList() {
        viewModelScope.launch {
            val pagedCreator = PagedCreator()
            pagedCreator.current(currentPage)
            pagedCreator.size(20)
            generateDataFlow(Api.service.getMyFocusList(pagedCreator)).catch {
                if (currentPage == 1) {
                    showError()
                }
            }.onCompletion {
                // onCompletion runs on success, failure or cancellation, so the refresh indicator
                // is stopped in each case.
                showRefreshComplete()
            }.collectLatest {
                // TODO 界面显示加载更多控件
                showLoadMoreEnable { currentPage < it.pages }
                if (currentPage == 1) {
                    //todo 首页 判断请求数据为空
                    if (it.records.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        _resultLiveData.postValue(it)
                    }
                } else {
                    // Later pages are posted even if their records are empty, so the empty view is
                    // reserved for page 1.
                    _resultLiveData.postValue(it)
                }

                // With pages = 3, loads of pages 1 and 2 bump the counter to 2 and 3, and the load
                // of page 3 leaves it at 3.
                if (currentPage < it.pages) {
                    //todo 下一页 记录++
                    currentPage++
                }
            }
        }
    }


}
