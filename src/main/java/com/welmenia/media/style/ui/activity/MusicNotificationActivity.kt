/*
 * Opens the matching player screen for the song carried in the launching intent, then closes
 * itself at once, so it never stays on screen.
 */
package com.welmenia.media.style.ui.activity

import android.os.Bundle
import com.lzx.starrysky.SongInfo
import com.welmenia.media.provider.music.startPlayMusic
import com.welmenia.media.provider.music.startRadioStation
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.music.PlayingInfoCache

class MusicNotificationActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val songInfo = intent?.getParcelableExtra<SongInfo>("songInfo")
        val bundle = intent?.getBundleExtra("bundleInfo")
        // With a null intent, a missing extra or any type other than 1 or 2, no screen opens and
        // only finish runs.
        when (songInfo?.type) {
            1 -> { startPlayMusic { withBoolean("openByBottom", true) } }
            // The radio id comes from the playing-info cache, not from the intent, and may be
            // null.
            2 -> { startRadioStation { withString("jumpId", PlayingInfoCache.getInstance().getPlayingInfo()?.radioDetailId) } }
        }
        finish()
    }
}
