// Replacement for the app-update library the app names (not served): APK download with OkHttp and install.
package com.welmenia.media.update.builder

/**
 * What the version and downloading dialogs show, and where the APK comes from.
 */
class UIData private constructor() {
    var title: String? = null
    var content: String? = null
    var downloadUrl: String? = null

    companion object {
        @JvmStatic
        fun create() = UIData()
    }
}
