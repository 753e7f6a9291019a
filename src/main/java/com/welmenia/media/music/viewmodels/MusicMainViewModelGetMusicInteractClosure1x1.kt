/*
 * Produces the interaction-status flow for one music detail, delegating to the view model's
 * getInteractionStatus with the model's id each time it is invoked.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.music.model.MusicDetailModel
import com.welmenia.media.style.model.InteractiveModel
import kotlinx.coroutines.flow.Flow

internal class MusicMainViewModelGetMusicInteractClosure1x1(
    private val viewModel: MusicMainViewModel,
    private val model: MusicDetailModel,
) : () -> Flow<InteractiveModel> {
    override fun invoke(): Flow<InteractiveModel> {
        return viewModel.getInteractionStatus(model.id)
    }
}
