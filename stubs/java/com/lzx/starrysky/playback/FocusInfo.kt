// Replacement for StarrySky's audio focus report: the song playing and the focus change the system gave.
package com.lzx.starrysky.playback

import com.lzx.starrysky.SongInfo

data class FocusInfo(val songInfo: SongInfo?, val audioFocusState: Int)
