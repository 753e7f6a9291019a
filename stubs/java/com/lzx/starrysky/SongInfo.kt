// Replacement for StarrySky's song record: what the player queue holds and plays.
package com.lzx.starrysky

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SongInfo(
    var songId: String? = null,
    var songUrl: String? = null,
    var songName: String? = null,
    var songCover: String? = null,
    var artist: String? = null,
    var duration: Long = -1,
    var decode: Boolean = false,
    var type: Int = 0,
    /** Extra values the app keeps with the song (a radio station's id). */
    var headData: HashMap<String, String>? = null,
) : Parcelable
