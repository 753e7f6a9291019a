/*
 * Suspend step that converts each album into a music entry and hands the resulting mutable list to
 * MusicPlayerManager.updatePlayList.
 */
package com.welmenia.media.style.music

import com.welmenia.media.style.music.model.AlbumInfo

internal class MusicPlayerManagerStartupMusicPlayerClosure2 : suspend (List<AlbumInfo>) -> Unit {
    override suspend fun invoke(albums: List<AlbumInfo>) {
        MusicPlayerManager.updatePlayList(albums.map { it.convertMusicByAlbum() }.toMutableList())
    }
}
