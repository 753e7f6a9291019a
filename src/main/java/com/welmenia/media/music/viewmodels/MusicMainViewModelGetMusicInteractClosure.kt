/*
 * Runs the music-detail request only when the detail has a non-empty id, handing requestReal three
 * callbacks built from this view model and detail.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.music.model.MusicDetailModel

import kotlinx.coroutines.CoroutineScope

internal class MusicMainViewModelGetMusicInteractClosure(
    private val model: MusicDetailModel,
    private val viewModel: MusicMainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With an empty id nothing is requested, so this call does nothing.
        if (model.id.isNotEmpty()) {
            viewModel.requestReal(
                MusicMainViewModelGetMusicInteractClosure1x1(viewModel, model),
                MusicMainViewModelGetMusicInteractClosure1x2(viewModel, model),
                MusicMainViewModelGetMusicInteractClosure1x3(viewModel)
            )
        }
    }
}
