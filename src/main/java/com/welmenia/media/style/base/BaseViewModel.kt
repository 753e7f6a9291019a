/*
 * Base ViewModel that keeps one private MutableLiveData per UI state and exposes each only as
 * read-only LiveData, so views observe while subclasses drive state through the show methods.
 * Every setter assigns value directly, which LiveData requires on the main thread. Subclasses
 * override the empty initialize, loadMore and refresh hooks.
 */
package com.welmenia.media.style.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.chad.library.adapter4.loadState.LoadState

/**
 * 将ViewModel的相关通行定义在这里,部分接口直接在子类重载接口
 */
abstract class BaseViewModel : ViewModel() {
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _emptyLiveData = MutableLiveData<Boolean>()
    val emptyLiveData: LiveData<Boolean> = _emptyLiveData

    private val _errorLiveData = MutableLiveData<Boolean>()
    val errorLiveData: LiveData<Boolean> = _errorLiveData

    private val _refreshCompleteLiveData = MutableLiveData<Boolean>()
    val refreshCompleteLiveData: LiveData<Boolean> = _refreshCompleteLiveData

    private val _loadMoreEnableLiveData = MutableLiveData<Boolean>()
    val loadMoreEnableLiveData: LiveData<Boolean> = _loadMoreEnableLiveData

    private val _loadMoreWithNoMoreDataLiveData = MutableLiveData<Boolean>()
    val loadMoreWithNoMoreDataLiveData: LiveData<Boolean> = _loadMoreWithNoMoreDataLiveData

    private val _loadStateLiveData = MutableLiveData<LoadState>()
    val loadStateLiveData: LiveData<LoadState> = _loadStateLiveData

    /**
     * 初始化事件
     */
    open fun initialize() {
    }

    /**
     * Loading状态
     */
    fun showLoading(loading: Boolean) {
        _loadingLiveData.value = loading
    }

    /**
     * Data为空
     */
    fun showEmpty() {
        // Only true is ever written here; nothing in this class resets the empty flag to false.
        _emptyLiveData.value = true
    }

    /**
     * Data为空
     */
    fun showEmpty(function: () -> Boolean) {
        // A false result writes nothing and leaves the previous value in place.
        if (function()) _emptyLiveData.value = true
    }

    /**
     * 网络异常
     */
    fun showDisNetwork() {
        // Network loss shares the error LiveData with showError, so observers cannot tell the two
        // apart.
        _errorLiveData.value = true
    }

    /**
     * 数据异常
     */
    fun showError() {
        _errorLiveData.value = true
    }

    /**
     * 数据异常
     */
    fun showError(function: () -> Boolean) {
        if (function()) _errorLiveData.value = true
    }

    /**
     * 刷新完成
     */
    fun showRefreshComplete() {
        _refreshCompleteLiveData.value = true
    }


    /**
     * 加载更多
     */
    open fun loadMore() {

    }

    fun showLoadMoreEnable(function: () -> Boolean) {
        // Unlike showEmpty, the result is always written, so false turns load more off.
        _loadMoreEnableLiveData.value = function()
    }

    fun showLoadMoreWithNoMoreData(function: () -> Boolean) {
        _loadMoreWithNoMoreDataLiveData.value = function()
    }

    /**
     * LoadState监听
     */
    fun showLoadState(function: () -> LoadState) {
        // The library's LoadState value is passed to observers unchanged.
        _loadStateLiveData.value = function()
    }

    open fun refresh() {}
}
