/*
 * Prepares the builder for the system notification with the same settings as the custom one:
 * MusicNotificationActivity's class name as target and pending intent mode 0.
 */
package com.welmenia.media.style.music

import com.lzx.starrysky.notification.NotificationConfig
import com.welmenia.media.style.ui.activity.MusicNotificationActivity

internal object MusicPlayerManagerSetSystemNotificationClosure1x1 : (NotificationConfig.Builder) -> NotificationConfig.Builder {
    override fun invoke(builder: NotificationConfig.Builder): NotificationConfig.Builder {
        builder.targetClass { MusicNotificationActivity::class.java.name }
        return builder.pendingIntentMode { 0 }
    }
}
