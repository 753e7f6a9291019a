/*
 * Handles a successful song-page response by replacing the view model's albumList and updating its
 * loading, list and no-more-data state.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.model.BasePageModel
import com.welmenia.media.music.LoadingEnum
import com.welmenia.media.music.model.AlbumMusicModel
import com.welmenia.media.music.model.ListState
import com.welmenia.media.music.model.LoadingState

/**
 * 请求成功，服务器返回数据
 * */
internal class AlbumViewModelGetAlbumMusicListClosure1x2(private val viewModel: AlbumViewModel) :
    (BasePageModel<AlbumMusicModel>?) -> Unit {
    override fun invoke(result: BasePageModel<AlbumMusicModel>?) {
        // A null page or null records give an empty list, and null entries are dropped.
        viewModel.albumList = result?.records?.filterNotNull() ?: emptyList()
        // Only the first page clears noMoreData and ends the LOAD_TWO loading state that was
        // started for it.
        if (viewModel.currentPage == 1) {
            viewModel.noMoreData.postValue(false)
            viewModel.updateSingleUiState(LoadingState(false, LoadingEnum.LOAD_TWO))
        }
        viewModel.updateSingleUiState(ListState(true))
        if (result != null) {
            // With pages 3, page 3 or beyond marks no more data; a null result leaves
            // noMoreData unchanged.
            if (viewModel.currentPage >= result.pages) {
                viewModel.noMoreData.postValue(true)
            }
        }

    }

}
