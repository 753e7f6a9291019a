// Replacement for the app-update library the app names (not served): APK download with OkHttp and install.
package com.welmenia.media.update.callback

import android.app.Dialog
import android.content.Context
import com.welmenia.media.update.builder.UIData

/**
 * Supplies the dialog shown while the APK downloads and shows each new progress (0..100) in it.
 */
interface CustomDownloadingDialogListener {
    fun getCustomDownloadingDialog(context: Context, progress: Int, versionBundle: UIData): Dialog
    fun updateUI(dialog: Dialog?, progress: Int, versionBundle: UIData)
}
