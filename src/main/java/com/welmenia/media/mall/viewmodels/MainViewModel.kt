/*
 * Drives a paged goods list and the user's integral for a screen that observes two LiveData
 * streams. Initialize, refresh and loadMore all funnel into one loader that requests page
 * currentPage and advances that counter after each non-empty page. The loader reports empty,
 * error, completion and whether more pages exist through the delegated view-model callbacks.
 * currentPage is the only shared state, so a reload from the start must reset it to 1 first.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.GoodsModel
import com.welmenia.media.mall.model.PagedModel
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.defaultViewModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel(), DefaultViewModelInterface by defaultViewModel {

    private val _goodsLiveData = MutableLiveData<PagedModel<GoodsModel>>()
    val goodsLiveData: LiveData<PagedModel<GoodsModel>> = _goodsLiveData

    private val _myIntegralLiveData = MutableLiveData<Int>()
    val myIntegralLiveData: LiveData<Int> = _myIntegralLiveData

    /**
     * Next page to request; it starts at 1 and advances after each delivered page, so repeated
     * loadMore calls walk pages 1, 2, 3.
     */
    private var currentPage = 1

    override fun initialize() {
        currentPage = 1
        getIntegralMallGoods()
    }

    override fun refresh() {
        currentPage = 1
        getIntegralMallGoods()
    }

    /**
     * Leaves currentPage as it is, so this requests the page after the last one delivered.
     */
    override fun loadMore() {
        getIntegralMallGoods()
    }

    private fun getIntegralMallGoods() {
        viewModelScope.launch {
            val creator = PagedCreator()
            creator.current(currentPage)
            generateDataFlow(
                Api.service.getIntegralMallGoods(creator)
            ).catch {
                // Only the first page shows an error state; later pages keep the loaded list
                if (currentPage == 1) {
                    showError()
                }
            }.onCompletion {
                // Runs after both success and failure, so any refresh indicator always ends.
                showRefreshComplete()
            }.collectLatest { model ->
                showLoadMoreEnable {
                    // More pages remain while current is below pages: current 2 of 3 allows
                    // loading more, while 3 of 3 stops it.
                    model.current < model.pages
                }
                // An empty first page means there are no goods at all, and the counter is not
                // advanced.
                if (model.current == 1 && model.records.isEmpty()) {
                    showEmpty()
                } else {
                    currentPage += 1
                    _goodsLiveData.value = model
                }
            }
        }
    }

    fun updateMyIntegral() {
        viewModelScope.launch {
            // A logged-out user, or a failed lookup, shows 0 instead of a stale integral.
            if (UserSaved.isLogin()) {
                getMyIntegral().catch {
                    _myIntegralLiveData.value = 0
                }.collectLatest { integral ->
                    _myIntegralLiveData.value = integral
                }
            } else {
                _myIntegralLiveData.value = 0
            }
        }
    }

}
