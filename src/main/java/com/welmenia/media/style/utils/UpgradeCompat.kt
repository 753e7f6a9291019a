/*
 * Builds and launches app-update download missions from an UpgradeModel through
 * AllenVersionChecker. Each public update method first checks isAndroidToUpdate. It then takes a
 * DownloadBuilder from createEngine, which carries the title, download URL, change text, custom
 * dialogs and APK folder. The method only adjusts the dialog, silent-download and notification
 * flags before calling executeMission. The three update methods differ only in those flags, and
 * release cancels whatever missions the checker holds.
 */
package com.welmenia.media.style.utils

import android.content.Context
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.model.UpgradeModel
import com.welmenia.media.style.ui.dialog.UpgradeDownloadingDialogListener
import com.welmenia.media.style.ui.dialog.UpgradeVersionDialogListener
import com.welmenia.media.update.AllenVersionChecker
import com.welmenia.media.update.builder.DownloadBuilder
import com.welmenia.media.update.builder.UIData
import com.welmenia.media.update.callback.CommitClickListener
import com.welmenia.media.update.callback.CustomDownloadingDialogListener
import com.welmenia.media.update.callback.CustomVersionDialogListener
import com.welmenia.media.update.callback.ForceUpdateListener
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.StorageUtils

class UpgradeCompat private constructor() {

    companion object {
        /**
         * Created lazily on first access, so every caller shares one UpgradeCompat; the private
         * constructor keeps it the only instance.
         */
        @JvmStatic
        val instance: UpgradeCompat by lazy { UpgradeCompat() }
    }


    /**
     * Fills a fresh UIData and hands it to downloadOnly. It then sets the parts shared by all
     * three update modes: both custom dialog listeners built from the same model, the
     * download-failure dialog, and the APK folder under StorageUtils.privateFilesDownloadsPath.
     */
    private fun createEngine(upgradeInfo: UpgradeModel) = UIData.create().apply {
        // With version "2.3.0" the title is the txt_new_vision text followed directly by "V2.3.0",
        // with no separator added.
        title = "${toText(R.string.txt_new_vision)}V${upgradeInfo.version}"
        // apkUrl goes through PathUtils.absolutePath rather than being used as given.
        downloadUrl = PathUtils.absolutePath(upgradeInfo.apkUrl)
        content = upgradeInfo.content
    }.run {
        AllenVersionChecker.getInstance().downloadOnly(this)
            .setCustomVersionDialogListener(UpgradeVersionDialogListener(upgradeInfo))
            .setCustomDownloadingDialogListener(UpgradeDownloadingDialogListener(upgradeInfo))
            .setShowDownloadFailDialog(true)
            .setDownloadAPKPath(StorageUtils.privateFilesDownloadsPath)
    }


    /**
     * Non-silent mode: onCommitClick runs when the user confirms the ready-to-download prompt, and
     * it defaults to a no-op.
     */
    fun updateApk(
        context: Context,
        upgradeInfo: UpgradeModel,
        onCommitClick: () -> Unit = {}
    ) {
        // A null isAndroidToUpdate counts as false, so nothing starts and no callback can fire.
        if (upgradeInfo.isAndroidToUpdate == true) {
            createEngine(upgradeInfo).apply {
                // Forced upgrades show the downloading dialog and install a force-update listener,
                // and they leave silent download at the builder's own setting.
                if (upgradeInfo.isForcedUpgrade) {
                    setShowDownloadingDialog(true)
                    setForceUpdateListener {

                    }
                } else {
                    setSilentDownload(false)
                    setShowDownloadingDialog(false)
                }
                // Notification is enabled in both branches; executeMission comes last so every
                // flag is already set when the mission starts.
                setShowNotification(true)
                    .setReadyDownloadCommitClickListener { onCommitClick() }
                    .executeMission(context)
            }
        }

    }

    /**
     * Like updateApk, but the non-forced path downloads silently with no downloading dialog, and
     * no commit callback is offered.
     */
    fun updateSilent(
        context: Context,
        upgradeInfo: UpgradeModel,
    ) {
        if (upgradeInfo.isAndroidToUpdate == true) {
            createEngine(upgradeInfo).apply {
                if (upgradeInfo.isForcedUpgrade) {
                    setShowDownloadingDialog(true)
                    setForceUpdateListener {

                    }
                } else {
                    setSilentDownload(true)
                    setShowDownloadingDialog(false)
                }
                setShowNotification(true).executeMission(context)
            }
        }

    }


    /**
     * Silent like updateSilent, but the non-forced path still shows the downloading dialog.
     */
    fun updateProgress(
        context: Context,
        upgradeInfo: UpgradeModel,
    ) {
        if (upgradeInfo.isAndroidToUpdate == true) {
            createEngine(upgradeInfo).apply {
                if (upgradeInfo.isForcedUpgrade) {
                    setShowDownloadingDialog(true)
                    setForceUpdateListener {

                    }
                } else {
                    setSilentDownload(true)
                    setShowDownloadingDialog(true)
                }
                setShowNotification(true).executeMission(context)
            }
        }

    }

    /**
     * Cancels all missions on the shared checker instance; this class keeps no record of which
     * missions it started.
     */
    fun release() {
        AllenVersionChecker.getInstance().cancelAllMission()
    }

}
