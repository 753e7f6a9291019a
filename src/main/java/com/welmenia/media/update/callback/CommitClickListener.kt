// Replacement for the app-update library the app names (not served): APK download with OkHttp and install.
package com.welmenia.media.update.callback

/**
 * Told when the user confirms the version dialog, before the download starts.
 */
fun interface CommitClickListener {
    fun onCommitClick()
}
