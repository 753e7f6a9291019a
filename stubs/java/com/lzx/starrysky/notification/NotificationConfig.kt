// Replacement for StarrySky's notification settings: the activity a notification tap opens and its PendingIntent flags.
package com.lzx.starrysky.notification

class NotificationConfig private constructor(val targetClass: String?, val pendingIntentMode: Int) {
    class Builder {
        private var targetClass: String? = null
        private var pendingIntentMode = 0

        fun targetClass(init: () -> String?): Builder = apply { targetClass = init() }

        fun pendingIntentMode(init: () -> Int): Builder = apply { pendingIntentMode = init() }

        fun build() = NotificationConfig(targetClass, pendingIntentMode)
    }

    companion object {
        fun create(init: Builder.() -> Any?): NotificationConfig = Builder().apply { init() }.build()
    }
}
