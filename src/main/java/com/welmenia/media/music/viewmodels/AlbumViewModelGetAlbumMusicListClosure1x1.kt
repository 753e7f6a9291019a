/*
 * Wraps a prebuilt flow of paged album songs as a no-argument function that returns that same flow
 * on each call.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.BasePageModel
import com.welmenia.media.music.model.AlbumMusicModel
import kotlinx.coroutines.flow.Flow

/**
 * 数据请求
 * */
internal class AlbumViewModelGetAlbumMusicListClosure1x1(private val flow: Flow<BaseModel<BasePageModel<AlbumMusicModel>>>) :
    () -> Flow<BaseModel<BasePageModel<AlbumMusicModel>>> {
    override fun invoke(): Flow<BaseModel<BasePageModel<AlbumMusicModel>>> {
        return flow
    }

}
