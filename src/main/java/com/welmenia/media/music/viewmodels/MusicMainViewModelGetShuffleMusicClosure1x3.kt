/*
 * Posts every failure of the shuffle request as an error on the shuffle UI state.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.style.extensions.postError

internal class MusicMainViewModelGetShuffleMusicClosure1x3(private val viewModel: MusicMainViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel._shuffleUiState.postError(error)
    }

}
