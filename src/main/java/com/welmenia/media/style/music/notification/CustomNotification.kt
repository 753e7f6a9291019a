/*
 * Posts one player notification under a fixed id, so each startNotification replaces the previous
 * one and stopNotification removes it. The title is the song name and the text is the artist. The
 * notification is ongoing only while the state is PLAYING, so it can be swiped away at other
 * times. If config names a target class, tapping opens that activity.
 */
package com.welmenia.media.style.music.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.notification.INotification
import com.lzx.starrysky.notification.NotificationConfig

/**
 * The app's own player notification: the song's name and artist, kept on screen while it plays; a
 * tap opens the configured screen.
 */
class CustomNotification(private val context: Context, private val config: NotificationConfig? = null) : INotification {

    private val manager = NotificationManagerCompat.from(context)

    override fun startNotification(songInfo: SongInfo?, playbackState: String) {
        // Notification channels exist only from Android 8.0 (API 26); older versions ignore the
        // channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            )
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(songInfo?.songName)
            .setContentText(songInfo?.artist)
            .setOngoing(playbackState == PlaybackStage.PLAYING)
        config?.targetClass?.let {
            // targetClass is a class name resolved inside this app's package through context.
            val intent = Intent().setClassName(context, it)
            // The configured mode is kept, and FLAG_IMMUTABLE is added because Android 12 and
            // later require a PendingIntent to state its mutability.
            val flags = config.pendingIntentMode or PendingIntent.FLAG_IMMUTABLE
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, flags))
        }
        // Reusing NOTIFICATION_ID makes this update the shown notification rather than add a
        // second one.
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    override fun stopNotification() {
        manager.cancel(NOTIFICATION_ID)
    }

    private companion object {
        const val CHANNEL_ID = "music_player"
        const val NOTIFICATION_ID = 412
    }
}
