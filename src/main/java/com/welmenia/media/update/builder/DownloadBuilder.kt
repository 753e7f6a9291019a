// Replacement for the app-update library the app names (not served): APK download with OkHttp and install.
package com.welmenia.media.update.builder

import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import com.welmenia.media.update.AllenVersionChecker
import com.welmenia.media.update.DownloadListener
import com.welmenia.media.update.DownloadTask
import com.welmenia.media.update.ProgressDownloadListener
import com.welmenia.media.update.R
import com.welmenia.media.update.callback.CommitClickListener
import com.welmenia.media.update.callback.CustomDownloadingDialogListener
import com.welmenia.media.update.callback.CustomVersionDialogListener
import com.welmenia.media.update.callback.ForceUpdateListener
import java.io.File
import kotlin.concurrent.thread

/**
 * One update mission: unless silent, the version dialog asks first; then the APK at
 * uiData.downloadUrl is downloaded into downloadAPKPath (with a downloading dialog and a progress
 * notification when asked) and its install is started.
 */
class DownloadBuilder(private val uiData: UIData) {

    /**
     * Every mission shares one channel and one notification id. A later mission's progress
     * therefore replaces an earlier one's, and the cancel at the end of any mission clears it.
     */
    private companion object {
        const val CHANNEL_ID = "version_download"
        const val NOTIFICATION_ID = 1
    }

    private var customVersionDialogListener: CustomVersionDialogListener? = null
    private var customDownloadingDialogListener: CustomDownloadingDialogListener? = null
    private var forceUpdateListener: ForceUpdateListener? = null
    private var readyDownloadCommitClickListener: CommitClickListener? = null
    /**
     * By default there is no fail dialog, the downloading dialog and notification are shown, the
     * version dialog is not skipped, and a null path means the app's filesDir.
     */
    private var showDownloadFailDialog = false
    private var showDownloadingDialog = true
    private var showNotification = true
    private var silentDownload = false
    private var downloadAPKPath: String? = null

    /**
     * Each setter returns this builder through apply, so calls chain from downloadOnly down to
     * executeMission.
     */
    fun setCustomVersionDialogListener(listener: CustomVersionDialogListener) = apply { customVersionDialogListener = listener }

    fun setCustomDownloadingDialogListener(listener: CustomDownloadingDialogListener) =
        apply { customDownloadingDialogListener = listener }

    fun setForceUpdateListener(listener: ForceUpdateListener) = apply { forceUpdateListener = listener }

    fun setReadyDownloadCommitClickListener(listener: CommitClickListener) = apply { readyDownloadCommitClickListener = listener }

    fun setShowDownloadFailDialog(show: Boolean) = apply { showDownloadFailDialog = show }

    fun setShowDownloadingDialog(show: Boolean) = apply { showDownloadingDialog = show }

    fun setShowNotification(show: Boolean) = apply { showNotification = show }

    fun setSilentDownload(silent: Boolean) = apply { silentDownload = silent }

    fun setDownloadAPKPath(path: String) = apply { downloadAPKPath = path }

    /**
     * A silent mission, or one with no version dialog listener, downloads at once. Otherwise, the
     * dialog's commit view dismisses it, tells the commit listener and downloads. Its cancel view
     * dismisses it and tells the force-update listener. A dialog that lacks either id leaves that
     * path with no handler.
     */
    fun executeMission(context: Context) {
        if (silentDownload) return download(context)
        val dialog = customVersionDialogListener?.getCustomVersionDialog(context, uiData) ?: return download(context)
        dialog.show()
        dialog.findViewById<View>(R.id.versionchecklib_version_dialog_commit)?.setOnClickListener {
            dialog.dismiss()
            readyDownloadCommitClickListener?.onCommitClick()
            download(context)
        }
        dialog.findViewById<View>(R.id.versionchecklib_version_dialog_cancel)?.setOnClickListener {
            dialog.dismiss()
            forceUpdateListener?.onShouldForceUpdate()
        }
    }

    private fun download(context: Context) {
        // The file name comes from a string resource formatted with the package name. Every
        // mission, including a retry, writes the same file in the same folder.
        val name = context.getString(R.string.versionchecklib_download_apkname, context.packageName)
        val file = File(downloadAPKPath ?: context.filesDir.path, name)
        // A null url becomes "". OkHttp rejects that with IllegalArgumentException, and
        // DownloadTask catches it and reports the run as not done.
        val task = DownloadTask(uiData.downloadUrl.orEmpty(), file)
        val dialog = if (showDownloadingDialog) downloadingDialog(context, task).apply { show() } else null
        // Listeners run on the download thread, so dialog and notification updates are posted to
        // the main looper.
        val main = Handler(Looper.getMainLooper())
        task.addListener(object : DownloadListener {
            override fun onStart() {}

            override fun onProgress(progress: Float) {
                main.post {
                    // Progress is truncated, so 42.9 shows as 42. DownloadTask reports only when
                    // the whole percent changes, so there is about one post per percent.
                    customDownloadingDialogListener?.updateUI(dialog, progress.toInt(), uiData)
                    if (showNotification) notifyProgress(context, progress.toInt())
                }
            }

            override fun onFinish() {}
        })
        // The task joins the shared list before its thread starts, so cancelAllMission can stop it
        // at once. It is removed later on the main thread.
        val checker = AllenVersionChecker.getInstance()
        checker.tasks.add(task)
        // task.run blocks, so it runs on a new thread, and its result is handed back to the main
        // thread.
        thread {
            val done = task.run(checker.client)
            main.post {
                checker.tasks.remove(task)
                dialog?.dismiss()
                // The notification is cancelled whether or not showNotification was set. An
                // ongoing notification would otherwise stay after the mission ends.
                NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
                // A finished file is installed. A failed run shows the retry dialog only when it
                // was not cancelled and the fail dialog was asked for. A cancelled run ends
                // without a dialog.
                if (done) install(context, file) else if (!task.cancelled && showDownloadFailDialog) showFailDialog(context)
            }
        }
    }

    private fun downloadingDialog(context: Context, task: DownloadTask): Dialog {
        // A custom dialog is returned as it is. It gets progress only through updateUI, and no
        // cancel handler is attached here.
        customDownloadingDialogListener?.let { return it.getCustomDownloadingDialog(context, 0, uiData) }
        val view = LayoutInflater.from(context).inflate(R.layout.downloading_layout, null)
        // The built-in layout's bar and text follow the task through a listener added to the task
        // itself.
        task.addListener(ProgressDownloadListener(view.findViewById(R.id.pb), view.findViewById(R.id.tv_progress)))
        // Because the dialog is not cancelable, back presses and outside taps leave it open, and
        // only the cancel view closes it.
        val dialog = AlertDialog.Builder(context).setTitle(uiData.title).setView(view).setCancelable(false).create()
        view.findViewById<View>(R.id.versionchecklib_loading_dialog_cancel).setOnClickListener {
            // The read loop stops before its next read, and DownloadTask then deletes the partial
            // file. On the main thread, cancelled suppresses the fail dialog.
            task.cancelled = true
            dialog.dismiss()
            forceUpdateListener?.onShouldForceUpdate()
        }
        return dialog
    }

    private fun showFailDialog(context: Context) {
        AlertDialog.Builder(context)
            .setMessage(R.string.versionchecklib_download_fail_retry)
            .setPositiveButton(R.string.versionchecklib_retry) { _, _ -> download(context) }
            .setNegativeButton(R.string.versionchecklib_cancel) { _, _ -> forceUpdateListener?.onShouldForceUpdate() }
            .show()
    }

    private fun notifyProgress(context: Context, progress: Int) {
        val manager = NotificationManagerCompat.from(context)
        // Channels exist only from API 26 on. Creating an existing channel again does not make a
        // second one, so running this on every progress update is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.versionchecklib_downloading)
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(uiData.title)
            .setContentText(context.getString(R.string.versionchecklib_download_progress, progress))
            .setProgress(100, progress, false)
            .setOngoing(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * The APK is handed to the installer through the app's FileProvider
     * (authority <package>.versionProvider, paths xml/versionchecklib_file_paths).
     */
    private fun install(context: Context, file: File) {
        // The file has to lie under a path that provider exposes, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".versionProvider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
