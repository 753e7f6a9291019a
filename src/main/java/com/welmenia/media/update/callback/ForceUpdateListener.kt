// Replacement for the app-update library the app names (not served): APK download with OkHttp and install.
package com.welmenia.media.update.callback

/**
 * Told when the user turns down a forced update (cancels its version or downloading dialog).
 */
fun interface ForceUpdateListener {
    fun onShouldForceUpdate()
}
