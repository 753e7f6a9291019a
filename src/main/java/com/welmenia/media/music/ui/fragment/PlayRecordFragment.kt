/*
 * Shows a paged list of play records from PlayRecordViewModel, with pull-to-refresh, a state
 * layout and a load-more footer. All setup runs in lazyInit, which shows the loading view and then
 * starts one coroutine per view-model flow. Refresh completion stops the spinner, and layout
 * states switch between content, error and empty. Tapping a row with a jumpId opens playback.
 */
package com.welmenia.media.music.ui.fragment

import android.util.Log
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.music.R
import com.welmenia.media.music.databinding.MusicPlayRecordFragmentBinding
import com.welmenia.media.music.model.KeyPlaylistModel
import com.welmenia.media.music.sendGotoPlay
import com.welmenia.media.music.ui.adapter.PlayRecordAdapter
import com.welmenia.media.music.viewmodels.PlayRecordViewModel
import com.welmenia.media.network.state.RefreshUiState
import com.welmenia.media.network.state.StateUiState
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.widget.setCustomTrailingLoadStateAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlayRecordFragment : BaseLazyFragment(R.layout.music_play_record_fragment) {
    private val binding by viewBinding<MusicPlayRecordFragmentBinding>()
    private val viewModel by viewModels<PlayRecordViewModel>()
    val mAdapter = PlayRecordAdapter()

    override fun init() {}

    private lateinit var helper: QuickAdapterHelper;
    override fun lazyInit() {
        // Retry from the state layout and pull-to-refresh both call viewModel.refresh().
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()
        binding.recyclerView.divider(PlayRecordFragmentLazyInitClosure2)
        // Reaching the list end calls loadmore and the footer's retry calls refresh; the third
        // argument is read once, when the builder runs.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setCustomTrailingLoadStateAdapter(
                { viewModel.loadmore() },
                { viewModel.refresh() },
                !binding.refreshLayout.isRefreshing
            ).build()

        helper.trailingLoadStateAdapter?.preloadSize = 1;
        // The helper's adapter is attached instead of mAdapter so the footer is part of the list.
        binding.recyclerView.adapter = helper.adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        val refreshLayout = binding.refreshLayout

        lifecycleScope.launch {
            // collectLatest drops handling of an older state once a newer one arrives; only
            // Complete ends the spinner.
            viewModel.refreshStateFlow.collectLatest {
                Log.d("UiStateFlow", "RefreshUiState $it")
                if (it is RefreshUiState.Complete) {
                    refreshLayout.finishRefresh()
                }
            }
        }
        lifecycleScope.launch(block = PlayRecordFragmentLazyInitInlinedCollectTrailingLoadStateFlowClosure(viewModel, helper))
        val stateLayout = binding.stateLayout
        lifecycleScope.launch {
            viewModel.stateLayoutStateFlow.collectLatest {
                Log.d("UiStateFlow", "StateUiState $it")
                // Any other state, such as loading, leaves the layout on its current view.
                when (it) {
                    is StateUiState.Success -> stateLayout.showContent()
                    is StateUiState.Error -> stateLayout.showError()
                    is StateUiState.Empty -> stateLayout.showEmpty()
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.collectLatest(PlayRecordFragmentLazyInitClosure6x1(this@PlayRecordFragment))
        }
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val itemData = mAdapter.getItem(position)
            // getItem can return null, which makes id null, so nothing is sent for that tap.
            val id = itemData?.jumpId;
            if (!id.isNullOrEmpty()) {
                val song = KeyPlaylistModel().apply {
                    songId = itemData?.jumpId
                }
                song.sendGotoPlay()
            }
        }
    }


}
