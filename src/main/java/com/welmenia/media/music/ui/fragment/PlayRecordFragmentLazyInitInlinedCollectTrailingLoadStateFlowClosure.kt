/*
 * Mirrors the view model's load-more state onto the adapter helper's trailing load state for as
 * long as the collecting coroutine runs.
 */
package com.welmenia.media.music.ui.fragment

import android.util.Log
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.network.state.LoadMoreUiState
import com.welmenia.media.style.base.BaseViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PlayRecordFragmentLazyInitInlinedCollectTrailingLoadStateFlowClosure(
    private val viewModel: BaseViewModel2,
    private val helper: QuickAdapterHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of an older value when a newer one arrives, and it
        // suspends until the flow ends or the coroutine is cancelled.
        viewModel.loadMoreStateFlow.collectLatest {
            // Logs every state under the UiStateFlow tag before it is mapped.
            Log.d("UiStateFlow", "LoadMoreUiState $it")
            when (it) {
                is LoadMoreUiState.Error -> {
                    helper.trailingLoadState = LoadState.Error(it.cause)
                }

                is LoadMoreUiState.NotLoading -> {
                    // Passing endOfPaginationReached through tells the helper whether more pages
                    // can still be loaded.
                    helper.trailingLoadState = LoadState.NotLoading(it.endOfPaginationReached)
                }

                else -> {
                    // Any other state clears the trailing state to None.
                    helper.trailingLoadState = LoadState.None
                }
            }
        }
    }
}
