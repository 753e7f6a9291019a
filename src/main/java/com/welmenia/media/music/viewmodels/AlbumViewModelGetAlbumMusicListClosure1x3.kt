/*
 * Handles a failed song-page request: on the first page it ends the LOAD_TWO loading state, on
 * later pages it toasts the error message, and in either case it reports a failed list state.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.extensions.toast
import com.welmenia.media.music.LoadingEnum
import com.welmenia.media.music.model.ListState
import com.welmenia.media.music.model.LoadingState

/**
 * 请求失败
 * */
internal class AlbumViewModelGetAlbumMusicListClosure1x3(private val viewModel: AlbumViewModel) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (viewModel.currentPage == 1) {
            viewModel.updateSingleUiState(LoadingState(false, LoadingEnum.LOAD_TWO))
        } else {
            error?.message?.let { toast(it) }
        }
        viewModel.updateSingleUiState(ListState(false))

    }

}
