// Replacement for StarrySky's entry point: the player control, audio effects and notification switches.
package com.lzx.starrysky

import android.app.Application
import com.lzx.starrysky.notification.NotificationManager

/**
 * Holds a single player, a lazily made audio effect control and a notification manager. with()
 * throws IllegalStateException until install has run, while the notification calls do nothing
 * before it.
 */
object StarrySky {
    private var player: PlayerControl? = null
    private var effect: AudioEffectControl? = null
    private var notificationManager: NotificationManager? = null
    private var effectSwitch = false
    private var saveEffectConfig = false

    internal fun install(application: Application) {
        val notifications = NotificationManager(application).apply {
            isOpen = StarrySkyInstall.notificationSwitch
            type = StarrySkyInstall.notificationType
            config = StarrySkyInstall.notificationConfig
            factory = StarrySkyInstall.notificationFactory
            imageLoader = StarrySkyInstall.imageLoader
        }
        notificationManager = notifications
        player = PlayerControl(application, notifications)
    }

    fun with(): PlayerControl = checkNotNull(player) { "StarrySkyInstall.init(...).apply() was not called" }

    /** The audio effects on the player's audio session, created on first use. */
    fun effect(): AudioEffectControl = effect ?: AudioEffectControl { effectSwitch }.also { effect = it }

    fun effectSwitch(isOpen: Boolean) {
        effectSwitch = isOpen
        effect?.applyChanges()
    }

    fun getEffectSwitch(): Boolean = effectSwitch

    fun saveEffectConfig(save: Boolean) {
        saveEffectConfig = save
    }

    fun closeNotification() {
        notificationManager?.isOpen = false
        notificationManager?.close()
    }

    fun openNotification() {
        notificationManager?.isOpen = true
        player?.let { notificationManager?.onStage(it.nowPlayingSongInfo, it.stage) }
    }

    fun changeNotification(notificationType: Int) {
        notificationManager?.close()
        notificationManager?.type = notificationType
        openNotification()
    }

    fun setIsOpenNotification(open: Boolean) {
        if (open) openNotification() else closeNotification()
    }

    fun release() {
        player?.stopMusic()
        effect?.releaseAudioEffect()
        notificationManager?.close()
    }
}
