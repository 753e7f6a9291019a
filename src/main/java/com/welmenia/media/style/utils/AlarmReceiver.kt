/*
 * Handles the timer broadcast by pausing music that is still playing and setting the timing
 * helper's selected position back to 0.
 */
package com.welmenia.media.style.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welmenia.media.style.music.MusicPlayerManager

class AlarmReceiver : BroadcastReceiver() {
    // When the timer fires, pause playback and reset the timing selection
    override fun onReceive(context: Context?, intent: Intent?) {
        // Only an intent whose action is "TIMER" acts here, and a null intent is ignored.
        if (intent != null && intent.action.equals("TIMER")) {
            if (MusicPlayerManager.isPlaying()) {
                MusicPlayerManager.pauseMusic()
                // The reset happens only when music was playing.
                TimingCloseHelper.getInstance().setSelectedPosition(0)
            }
        }
    }
}
