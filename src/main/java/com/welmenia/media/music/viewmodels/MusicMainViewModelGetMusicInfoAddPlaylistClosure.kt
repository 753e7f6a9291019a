/*
 * Fetches one track's details for adding to the playlist and publishes them to the view model's
 * music UI state. It issues the same getMusicInfo request as MusicMainViewModelGetMusicInfoClosure
 * but writes a different state, so the two are observed separately.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.extensions.toText
import com.welmenia.media.music.R
import com.welmenia.media.music.api.Api
import com.welmenia.media.style.base.generateDataOrNullFlow
import com.welmenia.media.style.extensions.postError
import com.welmenia.media.style.extensions.postSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * 获取音乐详情(加入播放列表用)
 */
internal class MusicMainViewModelGetMusicInfoAddPlaylistClosure(
    private val jumpId: String?,
    private val viewModel: MusicMainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a jump id no request is made and the music state keeps its value.
        if (!jumpId.isNullOrEmpty()) {
            viewModel.requestReal({
                generateDataOrNullFlow(Api.service.getMusicInfo(jumpId), false)
            }, {
                if (it != null) {
                    viewModel._musicUiState.postSuccess(it)
                } else {
                    viewModel._musicUiState.postError(R.string.music_audio_remove.toText())
                }
            }, {
                viewModel._musicUiState.postError(it)
            })
        }
    }
}
