/*
 * Bridges a BaseViewModel2's three state flows to UI widgets. Each extension launches one
 * coroutine in the lifecycle scope, collects one flow and turns its states into calls on a refresh
 * layout, an adapter's trailing-load helper or a state layout. collectLatest cancels unfinished
 * handling of an older state when a newer one arrives. Each call starts its own collector, so
 * calling one twice drives the same widget from two collectors.
 */
package com.welmenia.media.style.extensions

import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.network.state.LoadMoreUiState
import com.welmenia.media.network.state.RefreshUiState
import com.welmenia.media.network.state.StateUiState
import com.welmenia.media.style.base.BaseViewModel2
import com.welmenia.media.widget.statelayout.StateLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <VM: BaseViewModel2> LifecycleCoroutineScope.collectRefreshUiStateFlow(
    viewModel: VM,
    refreshLayout: RefreshLayout
) {
    // The collector runs until the lifecycle scope is cancelled.
    launch {
        viewModel.refreshStateFlow.collectLatest {
            Log.d("UiStateFlow", "RefreshUiState $it")
            // Only Complete ends the refresh animation; other states are only logged.
            if (it is RefreshUiState.Complete) {
                refreshLayout.finishRefresh()
            }
        }
    }
}

fun <VM: BaseViewModel2> LifecycleCoroutineScope.collectTrailingLoadStateFlow(
    viewModel: VM,
    helper: QuickAdapterHelper
) {
    launch {
        viewModel.loadMoreStateFlow.collectLatest {
            Log.d("UiStateFlow", "LoadMoreUiState $it")
            // Error hands its cause to the footer, NotLoading passes endOfPaginationReached so the
            // footer can show end of list, and any other state clears the footer with None.
            when(it){
                is LoadMoreUiState.Error -> {
                    helper.setTrailingLoadState(LoadState.Error(it.cause))
                }
                is LoadMoreUiState.NotLoading -> {
                    helper.setTrailingLoadState(LoadState.NotLoading(it.endOfPaginationReached))
                }
                else -> {
                    helper.setTrailingLoadState(LoadState.None)
                }
            }
        }
    }
}

fun <VM: BaseViewModel2> LifecycleCoroutineScope.collectStateUiStateFlow(
    viewModel: VM,
    stateLayout: StateLayout
) {
    launch {
        viewModel.stateLayoutStateFlow.collectLatest {
            Log.d("UiStateFlow", "StateUiState $it")
            // Success, Error and Empty switch the visible view; any other state leaves the layout
            // as it is.
            when(it){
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
