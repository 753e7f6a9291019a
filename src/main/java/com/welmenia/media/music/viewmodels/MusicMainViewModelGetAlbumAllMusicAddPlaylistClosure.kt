/*
 * Fetches an album's full track list, in the play order given at construction, and publishes it to
 * the view model's album UI state. Invoking it hands requestReal a flow builder, a handler that
 * filters and posts, and an error handler.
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
 * 获取专辑全部音乐列表
 */
internal class MusicMainViewModelGetAlbumAllMusicAddPlaylistClosure(
    private val albumId: String?,
    private val viewModel: MusicMainViewModel,
    private val playAlbumListOrder: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null or empty album id sends no request and leaves the album state unchanged.
        if (!albumId.isNullOrEmpty()) {
            viewModel.requestReal({
                generateDataOrNullFlow(Api.getAlbumAllList(albumId, playAlbumListOrder), false)
            }, {
                // 去除音频URL为空的条目，然后把列表渲染出来
                val filterList = it?.filter { model -> !model.audioUrl.isNullOrEmpty() }
                // Three tracks with one empty URL post two tracks; a null list or all-empty URLs
                // post the removed-audio text.
                if (filterList.isNullOrEmpty()) {
                    viewModel._albumUiState.postError(R.string.music_audio_remove.toText())
                } else {
                    viewModel._albumUiState.postSuccess(filterList)
                }
            }, {
                viewModel._albumUiState.postError(it)
            })
        }
    }
}
