/*
 * Holds one lazily built music repository for the process: initialize creates it once, repository
 * hands it out, and close drops it so a later initialize builds a fresh one.
 */
package com.welmenia.media.style.music

import android.content.Context
import com.welmenia.media.style.music.repo.MusicDatabaseRepository
import com.welmenia.media.style.music.repo.MusicRepository

object MusicDaoProvider {
    private var musicRepository: MusicRepository? = null

    fun repository(): MusicRepository {
        // Calling this before initialize, or after close, throws IllegalStateException.
        checkNotNull(musicRepository) { "You can't access the repository if you don't initialize it!" }
        return musicRepository!!
    }

    fun initialize(applicationContext: Context) {
        // Repeat calls keep the existing repository, so the context passed later is ignored.
        if (musicRepository == null) {
            musicRepository = MusicDatabaseRepository(
                MusicDatabase.create(applicationContext)
            )
        }
    }

    fun close() {
        musicRepository = null
    }
}
