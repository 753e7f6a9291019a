/*
 * Fetches a track's details and publishes them to the view model's info UI state; a null result
 * becomes the removed-audio error and a request failure is posted as the error itself.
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
 * 获取音乐详情
 */
internal class MusicMainViewModelGetMusicInfoClosure(
    private val jumpId: String?,
    private val viewModel: MusicMainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null or empty jump id skips the request entirely, so observers of the info state see
        // no new emission.
        if (!jumpId.isNullOrEmpty()) {
            viewModel.requestReal({
                generateDataOrNullFlow(Api.service.getMusicInfo(jumpId), false)
            }, {
                if (it != null) {
                    viewModel._infoUiState.postSuccess(it)
                } else {
                    viewModel._infoUiState.postError(R.string.music_audio_remove.toText())
                }
            }, {
                viewModel._infoUiState.postError(it)
            })
        }
    }
}
