// Replacement for StarrySky's set-up chain: keeps the settings and starts the player on apply().
package com.lzx.starrysky

import android.app.Application
import com.lzx.starrysky.notification.NotificationConfig
import com.lzx.starrysky.notification.NotificationManager
import com.lzx.starrysky.notification.imageloader.ImageLoaderStrategy

/**
 * Keeps set-up options through chained setters that each return this object. apply() then installs
 * StarrySky with the stored application, and throws IllegalStateException when init was not called
 * first.
 */
object StarrySkyInstall {
    internal var application: Application? = null
    internal var isDebug = false
    internal var openCache = false
    internal var cacheDestFileDir: String? = null
    internal var cacheMaxBytes = 0L
    internal var autoManagerFocus = true
    internal var imageLoader: ImageLoaderStrategy? = null
    internal var notificationSwitch = false
    internal var notificationType = NotificationManager.SYSTEM
    internal var notificationConfig: NotificationConfig? = null
    internal var notificationFactory: NotificationManager.NotificationFactory? = null
    internal var startForegroundByWorkManager = false
    internal var globalPlaybackStageListener: GlobalPlaybackStageListener? = null

    fun init(application: Application): StarrySkyInstall = also { this.application = application }

    fun setDebug(debug: Boolean) = also { isDebug = debug }

    fun setOpenCache(open: Boolean) = also { openCache = open }

    fun setCacheDestFileDir(dir: String) = also { cacheDestFileDir = dir }

    fun setCacheMaxBytes(bytes: Long) = also { cacheMaxBytes = bytes }

    fun setAutoManagerFocus(auto: Boolean) = also { autoManagerFocus = auto }

    fun setImageLoader(loader: ImageLoaderStrategy) = also { imageLoader = loader }

    fun setNotificationSwitch(open: Boolean) = also { notificationSwitch = open }

    fun setNotificationType(type: Int) = also { notificationType = type }

    fun setNotificationConfig(config: NotificationConfig) = also { notificationConfig = config }

    fun setNotificationFactory(factory: NotificationManager.NotificationFactory) = also { notificationFactory = factory }

    fun startForegroundByWorkManager(start: Boolean) = also { startForegroundByWorkManager = start }

    fun setGlobalPlaybackStageListener(listener: GlobalPlaybackStageListener) = also { globalPlaybackStageListener = listener }

    fun apply() {
        StarrySky.install(checkNotNull(application) { "StarrySkyInstall.init was not called" })
    }
}
