/*
 * Maps a flow of album lists into a flow of music lists; nothing runs until collect is called.
 */
package com.welmenia.media.style.music

import com.welmenia.media.style.music.model.AlbumInfo
import com.welmenia.media.style.music.model.MusicInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicPlayerManagerStartupMusicPlayerInlinedMapClosure(
    private val source: Flow<List<AlbumInfo>>
) : Flow<List<MusicInfo>> {
    override suspend fun collect(collector: FlowCollector<List<MusicInfo>>) {
        source.collect { value ->
            collector.emit(value.map { it.convertMusicByAlbum() })
        }
    }
}
