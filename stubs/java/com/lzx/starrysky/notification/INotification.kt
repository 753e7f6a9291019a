// Replacement for StarrySky's notification contract: the player shows a custom notification through it on each stage.
package com.lzx.starrysky.notification

import com.lzx.starrysky.SongInfo

interface INotification {
    fun startNotification(songInfo: SongInfo?, playbackState: String) {}

    fun stopNotification() {}
}
