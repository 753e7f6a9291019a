/*
 * Sends one-shot UiState<T> events to the UI through a SharedFlow that replays nothing. Each
 * updateEvent* method wraps a state and passes it to tryEmit. A collector that subscribes later
 * never sees earlier events. The result of tryEmit is ignored, so an event sent while no collector
 * is subscribed, or while the single buffer slot is still full, is lost. loadMore and refresh are
 * empty hooks for subclasses.
 */
package com.welmenia.media.style.base

import androidx.lifecycle.ViewModel
import com.welmenia.media.network.UiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

abstract class BaseUiEventViewModel<T : Any> : ViewModel() {

    // A small buffer so that tryEmit does not drop events while collectors are subscribed
    private val _uiState = MutableSharedFlow<UiState<T>>(extraBufferCapacity = 1)
    val uiState: SharedFlow<UiState<T>> = _uiState


    /**
     * 数据为空
     * */

    fun updateEventEmpty() {
        _uiState.tryEmit(UiState.Empty)
    }

    /**
     * The lambda runs first as a guard. When it returns false, nothing is emitted and collectors
     * see no event.
     */
    fun updateEventEmpty(function: () -> Boolean) {
        if (function.invoke()) {
            _uiState.tryEmit(UiState.Empty)
        }
    }



    /**
     * 请求数据成功
     *
     * */

    fun  updateEventSuccess(t: T) {
        _uiState.tryEmit(UiState.Success(t))
    }

    fun updateEventSuccess(t: T, function: () -> Boolean) {
        if (function.invoke()) {
            _uiState.tryEmit(UiState.Success(t))
        }
    }

    /**
     * 上拉加载，触发无更多数据状态
     * */
    fun updateEventLoadMoreWithNoMoreData() {
        _uiState.tryEmit(UiState.NoMoreData)
    }

    fun updateEventLoadMoreWithNoMoreData(function: () -> Boolean) {
        if (function.invoke()) {
            _uiState.tryEmit(UiState.NoMoreData)
        }
    }


    fun updateEventError(cause: Throwable?) {
        _uiState.tryEmit(UiState.Error(cause))
    }

    fun updateEventError(cause: Throwable?, function: () -> Boolean) {
        if (function.invoke()) {
            _uiState.tryEmit(UiState.Error(cause))
        }
    }

    /**
     * 任务完成
     * */
    fun updateEventComplete() {
        _uiState.tryEmit(UiState.Complete)
    }

    open fun loadMore() {

    }

    open fun refresh() {

    }
}
