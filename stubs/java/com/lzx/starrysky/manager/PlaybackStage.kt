// Replacement for StarrySky's playback stage: the stage name, the song it concerns and, on a switch, the song left and where.
package com.lzx.starrysky.manager

import com.lzx.starrysky.SongInfo

data class PlaybackStage(
    val stage: String = IDLE,
    val songInfo: SongInfo? = null,
    val lastSongInfo: SongInfo? = null,
    val lastSongPlayingPosition: Long = 0,
    val errorMsg: String? = null,
) {
    companion object {
        const val IDLE = "IDLE"
        const val PLAYING = "PLAYING"
        const val PAUSE = "PAUSE"
        const val BUFFERING = "BUFFERING"
        const val ERROR = "ERROR"
        const val SWITCH = "SWITCH"
    }
}

/** The song the player moved to, and the one it left. */
data class SwitchStage(val songInfo: SongInfo?, val lastSongInfo: SongInfo?)

/** How the queue goes on after a song: none (in order), one (repeat it), shuffle or reverse; isLoop wraps at the ends. */
data class RepeatMode(val repeatMode: Int, val isLoop: Boolean) {
    companion object {
        const val REPEAT_MODE_NONE = 100
        const val REPEAT_MODE_ONE = 200
        const val REPEAT_MODE_SHUFFLE = 300
        const val REPEAT_MODE_REVERSE = 400
    }
}
