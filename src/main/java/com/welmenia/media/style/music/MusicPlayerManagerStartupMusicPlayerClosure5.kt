/*
 * Suspend step that passes an already converted music list to MusicPlayerManager.updatePlayList as
 * is, with no mapping.
 */
package com.welmenia.media.style.music

import com.welmenia.media.style.music.model.MusicInfo

internal class MusicPlayerManagerStartupMusicPlayerClosure5 : suspend (List<MusicInfo>) -> Unit {
    override suspend fun invoke(music: List<MusicInfo>) {
        MusicPlayerManager.updatePlayList(music)
    }
}
