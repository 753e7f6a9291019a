/*
 * Has the shape of a flow onStart action and sets the LOAD_TWO loading state only for the first
 * page; the success and failure handlers clear that state on page 1.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.BasePageModel
import com.welmenia.media.music.LoadingEnum
import com.welmenia.media.music.model.AlbumMusicModel
import com.welmenia.media.music.model.LoadingState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 开始请求，添加 加载动画
 * */
internal class AlbumViewModelGetAlbumMusicListFlowClosure1x1(private val viewModel: AlbumViewModel) :
    suspend (FlowCollector<BaseModel<BasePageModel<AlbumMusicModel>>>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<BaseModel<BasePageModel<AlbumMusicModel>>>) {
        // Later pages show no full loading state, and nothing is emitted to the collector.
        if (viewModel.currentPage == 1) {
            viewModel.updateSingleUiState(LoadingState(true, LoadingEnum.LOAD_TWO))
        }
    }
}
