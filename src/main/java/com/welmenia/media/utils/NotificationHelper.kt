/*
 * Shows a single download notification and updates it in place, always posted under the same tag
 * and id so each call replaces the last one. showNotification must run first: it builds the shared
 * builder and resets the flags, and the update and result methods do nothing without that builder.
 * The success and failure flags stop later progress calls from overwriting a final state, and
 * onDestroy removes the notification.
 */
package com.welmenia.media.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.UriUtils
import java.io.File

class NotificationHelper(private val context: Context) {

    companion object {
        private const val NOTIFY_CHANNEL_ID = "channel_0"
        private const val NOTIFY_CHANNEL_NAME = "channel_download_name"
        private const val NOTIFY_TAG = "download_notify_tag"
        private const val NOTIFY_ID = 1
    }

    private var isDownloadSuccess = false
    private var isFailed = false
    /**
     * Last progress value actually posted, used as the base for the throttle in updateProgress.
     */
    private var currentProgress = 0

    /**
     * 通知栏对象
     */
    private var notification: NotificationCompat.Builder? = null

    fun showNotification() {
        isDownloadSuccess = false
        isFailed = false
        val notification = createNotification()
        this.notification = notification
        NotificationManagerCompat.from(context).notify(NOTIFY_TAG, NOTIFY_ID, notification.build())
    }

    fun updateProgress(progress: Int) {
        val notification = notification ?: return
        // Repaints only on a jump of more than 5. Example: from base 0, calls with 3 and 5 are
        // dropped, then 6 is posted and becomes the new base.
        if (progress - currentProgress > 5 && !isDownloadSuccess && !isFailed) {
            // Clears any tap action still held by the shared builder, so a running download opens
            // nothing.
            notification.setContentIntent(null)
            notification.setContentTitle(String.format("正在下载%s", progress.toString() + "%"))
            notification.setProgress(100, progress, false)
            NotificationManagerCompat.from(context)
                .notify(NOTIFY_TAG, NOTIFY_ID, notification.build())
            currentProgress = progress
        }
    }

    /**
     * Wraps the file's URI in a view intent typed as an Android package, so tapping the finished
     * notification hands it to an installer. From N onward the read grant lets the receiving app
     * open the URI.
     */
    fun showDownloadCompleteNotification(file: File) {
        isDownloadSuccess = true
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri = UriUtils.file2Uri(file)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        val pending = PendingIntent.getActivity(context, 0, intent, 0)
        // If showNotification never ran, the success flag is still set but nothing is shown.
        notification?.let { builder ->
            builder.setContentIntent(pending)
            builder.setContentTitle("下载完成")
            builder.setProgress(100, 100, false)
            // cancelAll removes every notification this app has posted, not only the download one,
            // before the completed one is reposted.
            NotificationManagerCompat.from(context).cancelAll()
            NotificationManagerCompat.from(context)
                .notify(NOTIFY_TAG, NOTIFY_ID, builder.build())
        }
    }

    fun showDownloadFailedNotification() {
        isDownloadSuccess = false
        // The failed flag blocks further progress updates until showNotification resets it.
        isFailed = true
        notification?.let { builder ->
            builder.setContentIntent(null)
            builder.setContentTitle("下载失败，请重试")
            builder.setProgress(100, 0, false)
            NotificationManagerCompat.from(context)
                .notify(NOTIFY_TAG, NOTIFY_ID, builder.build())
        }
    }

    @Suppress("DEPRECATION")
    private fun createNotification(): NotificationCompat.Builder {
        // Notification channels exist only from O; on older versions the builder's channel id is
        // simply ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建NotificationChannel
            val notifyChannel = NotificationChannel(
                NOTIFY_CHANNEL_ID,
                NOTIFY_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            notifyChannel.enableLights(false)
            notifyChannel.lightColor = Color.RED
            notifyChannel.enableVibration(false)
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(notifyChannel)
        }
        val builder = NotificationCompat.Builder(context, NOTIFY_CHANNEL_ID)
        // Auto-cancel dismisses the notification when the user taps it.
        builder.setAutoCancel(true)
        builder.setSmallIcon(AppUtils.getAppIconId())
        builder.setContentTitle(String.format("正在下载%s", "0"))
        return builder
    }

    fun onDestroy() {
        // Removes only this helper's tag and id pair.
        NotificationManagerCompat.from(context).cancel(NOTIFY_TAG, NOTIFY_ID)
    }
}
