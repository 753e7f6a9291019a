// Replacement for StarrySky's notification switch: shows the playing song as a system notification, or through the app's custom factory.
package com.lzx.starrysky.notification

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.notification.imageloader.ImageLoaderCallBack
import com.lzx.starrysky.notification.imageloader.ImageLoaderStrategy

/**
 * Checks each playback stage. PLAYING and PAUSE reuse the shown notification or create one: the
 * factory's custom one for CUSTOM, otherwise the built-in system one. Any other stage, or a closed
 * switch, stops it. The system one posts at once without a cover, then reposts with the cover if
 * it is still the shown notification.
 */
class NotificationManager internal constructor(private val context: Context) {

    interface NotificationFactory {
        fun build(context: Context, config: NotificationConfig?): INotification
    }

    internal var isOpen = false
    internal var type = SYSTEM
    internal var config: NotificationConfig? = null
    internal var factory: NotificationFactory? = null
    internal var imageLoader: ImageLoaderStrategy? = null
    private var shown: INotification? = null

    /** Shows the song while it plays or is paused; any other stage takes the notification away. */
    internal fun onStage(songInfo: SongInfo?, stage: String) {
        if (!isOpen || (stage != PlaybackStage.PLAYING && stage != PlaybackStage.PAUSE)) {
            close()
            return
        }
        val notification = shown ?: (if (type == CUSTOM) factory?.build(context, config) else null)
            ?: SystemNotification()
        shown = notification
        notification.startNotification(songInfo, stage)
    }

    internal fun close() {
        shown?.stopNotification()
        shown = null
    }

    private inner class SystemNotification : INotification {
        override fun startNotification(songInfo: SongInfo?, playbackState: String) {
            post(songInfo, playbackState, null)
            imageLoader?.loadImage(context, songInfo?.songCover, object : ImageLoaderCallBack {
                override fun onBitmapLoaded(bitmap: Bitmap?) {
                    if (shown === this@SystemNotification) post(songInfo, playbackState, bitmap)
                }

                override fun onBitmapFailed(errorDrawable: Drawable?) {}
            })
        }

        override fun stopNotification() {
            NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
        }

        private fun post(songInfo: SongInfo?, playbackState: String, cover: Bitmap?) {
            val manager = NotificationManagerCompat.from(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, android.app.NotificationManager.IMPORTANCE_LOW))
            }
            val intent = Intent().setClassName(context, config?.targetClass ?: return)
                .putExtra("songInfo", songInfo)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val pending = PendingIntent.getActivity(context, 0, intent, (config?.pendingIntentMode ?: 0) or PendingIntent.FLAG_IMMUTABLE)
            val icon = if (playbackState == PlaybackStage.PLAYING) android.R.drawable.ic_media_play else android.R.drawable.ic_media_pause
            // Carries only the title, the artist, the cover and a tap action, with no play, pause
            // or skip buttons, which StarrySky's own system notification shows.
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(songInfo?.songName)
                .setContentText(songInfo?.artist)
                .setLargeIcon(cover)
                .setContentIntent(pending)
                .setOngoing(playbackState == PlaybackStage.PLAYING)
                .build()
            try {
                manager.notify(NOTIFICATION_ID, notification)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val SYSTEM = 1
        const val CUSTOM = 2
        private const val CHANNEL_ID = "StarrySky"
        private const val NOTIFICATION_ID = 0x5354
    }
}
