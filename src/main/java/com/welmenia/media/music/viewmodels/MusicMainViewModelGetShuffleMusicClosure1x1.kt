/*
 * Builds the shuffle request's flow from the service's getShuffleMusic result, wrapped by
 * generateDataOrNullFlow with false as its second argument.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.music.api.Api
import com.welmenia.media.music.model.MusicDetailModel
import com.welmenia.media.style.base.generateDataOrNullFlow

import kotlinx.coroutines.flow.Flow

internal object MusicMainViewModelGetShuffleMusicClosure1x1 : () -> Flow<MusicDetailModel?> {

    override fun invoke(): Flow<MusicDetailModel?> {
        return generateDataOrNullFlow(Api.service.getShuffleMusic(), false)
    }
}
