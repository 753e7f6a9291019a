/*
 * Builds a MusicRelatedModel from the detail model's id, title and share fields plus the received
 * interaction status, and posts it to the interact UI state.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.music.model.MusicDetailModel
import com.welmenia.media.music.model.MusicRelatedModel
import com.welmenia.media.style.extensions.postSuccess
import com.welmenia.media.style.model.InteractiveModel

internal class MusicMainViewModelGetMusicInteractClosure1x2(
    private val viewModel: MusicMainViewModel,
    private val model: MusicDetailModel,
) : (InteractiveModel?) -> Unit {
    override fun invoke(interactive: InteractiveModel?) {
        // A null status is still posted, with statistic left null, so the success state is emitted
        // either way.
        val relatedModel = MusicRelatedModel().apply {
            id = model.id
            title = model.title
            shareDescription = model.shareDescription
            shareImageUrl = model.shareImageUrl
            shareTitle = model.shareTitle
            shareUrl = model.shareUrl
            statistic = interactive
        }
        viewModel._interactUiState.postSuccess(relatedModel)
    }
}
