/*
 * Keeps the latest UiState<T> in a StateFlow that starts at UiState.None, so every new collector
 * first receives the current state. Each updateState* method assigns a new value, and the
 * overloads that take a lambda assign only when it returns true. StateFlow keeps only the newest
 * value and skips one equal to the current one. Rapid updates may therefore reach a slow collector
 * as just the last one, and calling updateStateEmpty twice delivers Empty once. loadMore and
 * refresh do nothing until a subclass overrides them.
 */
package com.welmenia.media.style.base

import androidx.lifecycle.ViewModel
import com.welmenia.media.network.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseUiStateViewModel<T : Any> : ViewModel() {

    private val _uiState = MutableStateFlow<UiState<T>>(UiState.None)
    val uiState: StateFlow<UiState<T>> = _uiState


    /**
     * 数据为空
     * */

    fun updateStateEmpty() {
        _uiState.value = UiState.Empty
    }

    fun updateStateEmpty(function: () -> Boolean) {
        if (function.invoke()) {
            _uiState.value = UiState.Empty
        }
    }



    /**
     * 请求数据成功
     *
     * */

    fun  updateStateSuccess(t: T) {
        _uiState.value = UiState.Success(t)
    }

    fun updateStateSuccess(t: T, function: () -> Boolean) {
        if (function.invoke()) {
            _uiState.value = UiState.Success(t)
        }
    }

    /**
     * 上拉加载，触发无更多数据状态
     * */
    fun updateStateLoadMoreWithNoMoreData() {
        _uiState.value = UiState.NoMoreData
    }

    fun updateStateLoadMoreWithNoMoreData(function: () -> Boolean) {
        if (function.invoke()) {
            _uiState.value = UiState.NoMoreData
        }
    }




    /**
     * 请求数据失败
     * */
    fun updateStateError(cause: Throwable?) {
        _uiState.value = UiState.Error(cause)
    }

    fun updateStateError(cause: Throwable?, function: () -> Boolean) {
        if (function.invoke()) {
            _uiState.value = UiState.Error(cause)
        }
    }

    /**
     * 任务完成
     * */
    fun updateStateComplete() {
        _uiState.value = UiState.Complete
    }


    open fun loadMore() {

    }

    open fun refresh() {

    }
}
