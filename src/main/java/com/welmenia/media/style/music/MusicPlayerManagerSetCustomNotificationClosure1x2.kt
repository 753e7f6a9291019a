/*
 * Factory that StarrySky's notification manager can call to build the app's CustomNotification,
 * picking the constructor by whether a config was supplied.
 */
package com.welmenia.media.style.music

import android.content.Context
import com.lzx.starrysky.notification.INotification
import com.lzx.starrysky.notification.NotificationConfig
import com.lzx.starrysky.notification.NotificationManager
import com.welmenia.media.style.music.notification.CustomNotification

class MusicPlayerManagerSetCustomNotificationClosure1x2 internal constructor() : NotificationManager.NotificationFactory {
    override fun build(context: Context, config: NotificationConfig?): INotification {
        // A null config selects the context-only constructor instead of passing null on.
        return if (config != null)
            CustomNotification(context, config)
        else
            CustomNotification(context)
    }
}
