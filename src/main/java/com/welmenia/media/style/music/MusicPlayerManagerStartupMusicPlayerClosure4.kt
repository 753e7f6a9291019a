package com.welmenia.media.style.music

import com.welmenia.media.style.music.model.MusicInfo

internal class MusicPlayerManagerStartupMusicPlayerClosure4 :
    suspend (List<MusicInfo>, List<MusicInfo>) -> List<MusicInfo> {
    // The second list is placed in front of the first one
    override suspend fun invoke(list: List<MusicInfo>, musics: List<MusicInfo>): List<MusicInfo> =
        mutableListOf<MusicInfo>().also {
            it.addAll(list)
            // Inserting at index 0 keeps musics in its own order ahead of list; list [a, b] and
            // musics [c] give [c, a, b].
            it.addAll(0, musics)
        }
}
