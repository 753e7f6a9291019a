// Replacement for the app-update library the app names (not served): APK download with OkHttp and install.
package com.welmenia.media.update.callback

import android.app.Dialog
import android.content.Context
import com.welmenia.media.update.builder.UIData

/**
 * Supplies the dialog that offers the new version; its views with the ids
 * versionchecklib_version_dialog_commit / _cancel start or drop the download.
 */
interface CustomVersionDialogListener {
    fun getCustomVersionDialog(context: Context, versionBundle: UIData): Dialog
}
