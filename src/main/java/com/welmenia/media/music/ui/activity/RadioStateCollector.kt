/*
 * Routes each state emitted by the activity's view model to its views. Loading states show or hide
 * one of two state layouts, and list states show an empty or error view or render the program
 * list. A failed result shows the root error page and pauses music. A successful result records a
 * read and integral, then fills the page and its date. LoadingState is checked first, then
 * ListState, then ResultStatus; any other state is ignored.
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
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.music.MusicPlayerManager
import com.welmenia.media.style.utils.IntegralManager
import kotlinx.coroutines.flow.FlowCollector

/** 状态收集器 */
internal class RadioStateCollector(
    private val activity: RadioStationActivity
) : FlowCollector<SingleUiState> {
    override suspend fun emit(value: SingleUiState) {
        if (value is LoadingState) {
            val type = value.whichLoad
            // When state is true, the layout picked by whichLoad shows loading; when false, it
            // shows content. LOAD_ONE uses rootStateLayout, LOAD_TWO uses stateLayout, and any
            // other value changes nothing.
            if (value.state) {
                when (type) {
                    LoadingEnum.LOAD_ONE -> activity.binding.rootStateLayout.showLoading()
                    LoadingEnum.LOAD_TWO -> activity.binding.stateLayout.showLoading()
                    else -> {}
                }
            } else {
                when (type) {
                    LoadingEnum.LOAD_ONE -> activity.binding.rootStateLayout.showContent()

                    LoadingEnum.LOAD_TWO -> activity.binding.stateLayout.showContent()

                    else -> {}
                }
            }
            // Returning here keeps loading states from reaching the result handling below.
            return
        }
        if (value !is ResultStatus) {
            if (value is ListState) {
                if (value.state) {
                    // A null or empty radioProgramList shows the empty view instead of calling
                    // radioList.
                    if (activity.viewModel.radioProgramList.isNullOrEmpty()) {
                        activity.binding.stateLayout.showEmpty()
                    } else {
                        activity.radioList(activity.viewModel.radioProgramList)
                    }
                } else {
                    activity.binding.stateLayout.showError()
                }
            }
            return
        }
        // On failure, the back button is looked up inside the error view and may be absent, in
        // which case only the error view, pause and toast happen.
        if (!value.state) {
            activity.binding.run {
                rootStateLayout.showError()
                rootStateLayout.findViewById<View?>(R.id.iv_back)
                    ?.throttleClick {
                        activity.finish()
                    }
            }
            MusicPlayerManager.pauseMusic()
            toast(value.message)
            return
        }
        // Success path order: report the read with id_2 (or "" when null), add the integral, call
        // setData, then setDate. A new radio uses the no-argument setDate; otherwise it passes the
        // cached playing info's radioDate, which may be null.
        DefaultApi.addReadCount(
            activity.id_2 ?: "",
            33
        )
        IntegralManager.addIntegralReadNews(
            activity, activity.id_2 ?: ""
        )
        activity.setData()
        if (activity.viewModel.isNewRadio) {
            activity.setDate()
        } else {
            activity.setDate(activity.viewModel.playingInfoCache?.radioDate)
        }
    }
}
