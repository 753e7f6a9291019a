/*
 * Posts any throwable it receives as an error on the view model's interact UI state.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.style.extensions.postError

internal class MusicMainViewModelGetMusicInteractClosure1x3(
    private val viewModel: MusicMainViewModel,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel._interactUiState.postError(e)
    }
}
