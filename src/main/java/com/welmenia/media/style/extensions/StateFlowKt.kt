/*
 * Connects view-model state flows to UI widgets and adds shorthand setters for UiState holders.
 * Each of the three collectors launches a coroutine in the lifecycle scope, collects one
 * view-model flow with collectLatest, logs each value, and maps it onto a refresh layout, the
 * adapter's trailing load footer or a state layout. The remaining extensions set a
 * MutableStateFlow, or post to a MutableLiveData, with a single UiState variant.
 */
package com.welmenia.media.style.extensions

import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.network.state.LoadMoreUiState
import com.welmenia.media.network.state.RefreshUiState
import com.welmenia.media.network.state.StateUiState
import com.welmenia.media.network.state.UiState
import com.welmenia.media.style.base.BaseViewModel2
import com.welmenia.media.widget.setTrailingLoadState
import com.welmenia.media.widget.statelayout.StateLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun <VM : BaseViewModel2> LifecycleCoroutineScope.collectRefreshUiStateFlow(
    viewModel: VM,
    refreshLayout: RefreshLayout
) {
    //刷新状态的状态监听
    launch {
        viewModel.refreshStateFlow.collectLatest {
            Log.d("UiStateFlow", "RefreshUiState $it")
            when (it) {
                is RefreshUiState.Complete -> {
                    // Only Complete ends the refresh, so the refresh indicator keeps running
                    // through any other state.
                    refreshLayout.finishRefresh()
                }
                else -> {}
            }
        }
    }
}

fun <VM : BaseViewModel2> LifecycleCoroutineScope.collectTrailingLoadStateFlow(
    viewModel: VM,
    helper: QuickAdapterHelper
) {
    launch {
        viewModel.loadMoreStateFlow.collectLatest {
            Log.d("UiStateFlow", "LoadMoreUiState $it")
            when (it) {
                is LoadMoreUiState.NotLoading -> {
                    // The end-of-pagination flag is carried into the footer state as it is.
                    helper.setTrailingLoadState(LoadState.NotLoading(it.endOfPaginationReached))
                }

                is LoadMoreUiState.Error -> {
                    helper.setTrailingLoadState(LoadState.Error(it.cause))
                }

                else -> {
                    // Every other load-more state, including in-progress loading, resets the
                    // footer to None.
                    helper.setTrailingLoadState(LoadState.None)
                }
            }
        }
    }
}

fun <VM : BaseViewModel2> LifecycleCoroutineScope.collectStateUiStateFlow(
    viewModel: VM,
    stateLayout: StateLayout
) {
    launch {
        viewModel.stateLayoutStateFlow.collectLatest {
            Log.d("UiStateFlow", "StateUiState $it")
            // States other than Success, Error and Empty leave the layout showing whatever it
            // showed before.
            when (it) {
                is StateUiState.Success -> {
                    stateLayout.showContent()
                }

                is StateUiState.Error -> {
                    stateLayout.showError()
                }

                is StateUiState.Empty -> {
                    stateLayout.showEmpty()
                }
                else -> {}
            }
        }
    }
}


fun <T> MutableStateFlow<UiState<T>>.updateEmpty() {
    // The lambda ignores the previous value, so this acts as a plain assignment.
    update { UiState.Empty }
}

fun <T> MutableStateFlow<UiState<T>>.updateSuccess(model: T) {
    update { UiState.Success(model) }
}

fun <T> MutableStateFlow<UiState<T>>.updateError(cause: Throwable) {
    update { UiState.Error(cause) }
}

fun <T> MutableStateFlow<UiState<T>>.updateError(message: String) {
    // This error carries only a message and no cause.
    update { UiState.Error(message = message) }
}

fun <T> MutableStateFlow<UiState<T>>.updateAddData(model: T) {
    update { UiState.Additional(model) }
}

fun <T> MutableLiveData<UiState<T>>.postSuccess(model: T) {
    // postValue can be called from any thread, but several posts before the main thread runs may
    // collapse so that only the last value is delivered.
    postValue(UiState.Success(model))
}

fun <T> MutableLiveData<UiState<T>>.postError(cause: Throwable) {
    postValue(UiState.Error(cause))
}

fun <T> MutableLiveData<UiState<T>>.postError(message: String) {
    postValue(UiState.Error(message = message))
}

fun <T> MutableLiveData<UiState<T>>.postEmpty() {
    postValue(UiState.Empty)
}
