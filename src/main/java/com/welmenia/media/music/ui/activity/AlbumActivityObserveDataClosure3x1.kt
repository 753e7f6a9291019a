/*
 * Collects the album screen's UI states and reflects them in the activity's views. Loading states
 * switch one of two state layouts between loading and content. Result states either award integral
 * points and fill in the album details, or show an error page whose back view closes the screen.
 * List states page tracks into the adapter using the view model's currentPage: page 1 replaces the
 * list, later pages append, and only a successful list response advances the counter.
 */
package com.welmenia.media.music.ui.activity

import android.view.View
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toast
import com.welmenia.media.music.LoadingEnum
import com.welmenia.media.music.R
import com.welmenia.media.music.model.ListState
import com.welmenia.media.music.model.LoadingState
import com.welmenia.media.music.model.ResultStatus
import com.welmenia.media.network.state.SingleUiState
import com.welmenia.media.style.utils.IntegralManager
import kotlinx.coroutines.flow.FlowCollector

internal class AlbumActivityObserveDataClosure3x1(private val activity: AlbumActivity) : FlowCollector<SingleUiState> {
    override suspend fun emit(state: SingleUiState) {
        when (state) {
            is LoadingState -> {
                if (state.state) {
                    // LOAD_ONE drives rootStateLayout and LOAD_TWO drives stateLayout; any other
                    // value changes neither.
                    when (state.whichLoad) {
                        LoadingEnum.LOAD_ONE -> activity.binding.rootStateLayout.showLoading()
                        LoadingEnum.LOAD_TWO -> activity.binding.stateLayout.showLoading()
                        else -> {}
                    }
                } else {
                    when (state.whichLoad) {
                        LoadingEnum.LOAD_ONE -> activity.binding.rootStateLayout.showContent()
                        LoadingEnum.LOAD_TWO -> activity.binding.stateLayout.showContent()
                        else -> {

                        }
                    }
                }

            }
            is ResultStatus -> {
                if (state.state) {
                    // A null activity id is passed on as an empty string.
                    IntegralManager.addIntegralReadNews(activity, activity.id ?: "")
                    activity.setData()
                } else {
                    activity.binding.rootStateLayout.showError()
                    // The back view inside the error layout, if present, finishes the activity.
                    activity.binding.rootStateLayout.findViewById<View>(R.id.iv_back)?.throttleClick { activity.finish() }
                    toast(state.message)
                }
            }
            is ListState -> {
                if (state.state) {
                    // For example, the first success arrives with currentPage 1, so it replaces
                    // the list and the counter becomes 2; the next load-more appends and makes it
                    // 3.
                    if (activity.viewModel.currentPage == 1) {
                        activity.binding.refreshLayout.finishRefresh()
                        activity.mAdapter.setList(activity.viewModel.albumList)
                        if (activity.viewModel.albumList.isNullOrEmpty()) {
                            activity.binding.stateLayout.showEmpty()
                        } else {
                            activity.binding.stateLayout.showContent()
                            // Play all is enabled here only after a non-empty first page.
                            activity.binding.llPlayAll.isEnabled = true
                        }
                    } else {
                        // A null page appends nothing, but the load-more still ends and the page
                        // still advances.
                        activity.mAdapter.addData(activity.viewModel.albumList ?: emptyList())
                        activity.binding.refreshLayout.finishLoadMore()
                    }
                    activity.viewModel.currentPage++
                } else {
                    // A failed later page keeps the current list. The counter is not advanced, so
                    // the next request asks for the same page again.
                    if (activity.viewModel.currentPage == 1) {
                        activity.binding.stateLayout.showError()
                    }
                    activity.binding.refreshLayout.finishRefresh()
                    activity.binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }
}
