/*
 * Fetches the current user's address list one page at a time and publishes each page, along with
 * whether another page remains. refresh resets the page counter to 1 before fetching. loadMore
 * reuses the counter as the last loaded page left it.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.model.PagedModel
import com.welmenia.media.mall.model.UserIdModel
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MallAddressManageViewModel:BaseViewModel() {

    private val _addressLiveData = MutableLiveData<PagedModel<AddressBean>>()
    val addressLiveData: LiveData<PagedModel<AddressBean>> = _addressLiveData

    private val _pageLiveData = MutableLiveData<Boolean>()
    val pageLiveData: LiveData<Boolean> = _pageLiveData

    /**
     * Page number sent with the next request. It only moves forward when the response reports
     * further pages.
     */
    private var currentIndex = 1

    override fun refresh() {
        super.refresh()
        currentIndex = 1
        getAddressList()
    }

    override fun loadMore() {
        super.loadMore()
        getAddressList()
    }

    private fun getAddressList(){
        viewModelScope.launch {
            val model = UserIdModel(UserSaved.userId)
            val creator = PagedCreator()
            creator.model(model)
            creator.current(currentIndex)
            val param = creator as Map<String, Any>
            // The request is signed over the same parameter map that is sent
            Api.service.getAddressList(param, SignHelper.handleParamToSign(param), SignHelper.signUniqueId)
                .generateDataFlow().catch { exception ->
                showError()
                // On failure, the error state is shown along with a long toast of the exception
                // message.
                ToastUtils.showLong(exception.message)
            }.onCompletion {
                // This runs after both success and failure, so the refresh indicator always stops.
                showRefreshComplete()
            }.collectLatest {
                // With pages = 3 and currentIndex = 3, false is posted and the counter stays at 3.
                // With currentIndex = 2, true is posted and the counter becomes 3.
                if (currentIndex >= (it.pages)) {
                    _pageLiveData.value = false
                } else {
                    _pageLiveData.value = true
                    currentIndex ++
                }
                // The empty state is shown only for an empty first page.
                if ((it.current) == 1 && (it.records).isEmpty()) {
                    showEmpty()
                }
                _addressLiveData.value = it
            }
        }
    }

}
