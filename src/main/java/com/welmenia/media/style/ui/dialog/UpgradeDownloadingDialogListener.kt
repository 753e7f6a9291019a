/*
 * Supplies the download-progress dialog for the update flow and refreshes it as the download
 * advances. getCustomDownloadingDialog always returns a new UpgradeProgressDialog and ignores the
 * progress and data it is given. updateUI then fills that dialog on each call: progress bar,
 * percentage text, and a title made from the upgrade model's version.
 */
package com.welmenia.media.style.ui.dialog

import android.app.Dialog
import android.content.Context
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogUpgradeDownloadBinding
import com.welmenia.media.style.model.UpgradeModel
import com.welmenia.media.update.builder.UIData
import com.welmenia.media.update.callback.CustomDownloadingDialogListener

class UpgradeDownloadingDialogListener(private val upgradeInfo: UpgradeModel) :
    CustomDownloadingDialogListener {
    override fun getCustomDownloadingDialog(
        context: Context,
        progress: Int,
        versionBundle: UIData
    ): Dialog {
        return UpgradeProgressDialog(context)
    }

    override fun updateUI(dialog: Dialog?, progress: Int, versionBundle: UIData) {
        // If the dialog or its window is null, the update is skipped. The binding is recreated
        // from the decor view on every call because none is cached.
        dialog?.window?.decorView?.let { decorView ->
            val binding = DialogUpgradeDownloadBinding.bind(decorView)
            binding.pb.progress = progress
            binding.tvProgress.text = dialog.context.getString(R.string.versionchecklib_progress, progress)
            binding.upgradeTitle.text = "下载新版本V${upgradeInfo.version}"
        }
    }
}
