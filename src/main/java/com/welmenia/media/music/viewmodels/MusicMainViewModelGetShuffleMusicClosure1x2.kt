/*
 * Maps a shuffle result onto the view model's shuffle UI state: a non-null detail is posted as
 * success and null is posted as empty, so success never carries null.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.music.model.MusicDetailModel
import com.welmenia.media.style.extensions.postEmpty
import com.welmenia.media.style.extensions.postSuccess

internal class MusicMainViewModelGetShuffleMusicClosure1x2(private val viewModel: MusicMainViewModel) :
    (MusicDetailModel?) -> Unit {

    override fun invoke(detail: MusicDetailModel?) {
        if (detail != null) {
            viewModel._shuffleUiState.postSuccess(detail)
        } else {
            viewModel._shuffleUiState.postEmpty()
        }
    }
}
