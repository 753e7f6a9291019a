package com.welmenia.media.style.ui.dialog

import android.app.Dialog
import android.content.Context
import com.welmenia.media.style.model.UpgradeModel
import com.welmenia.media.update.builder.UIData
import com.welmenia.media.update.callback.CustomVersionDialogListener

/**
 * Builds the upgrade prompt for the update flow. It hands the update data and the model's
 * forced-upgrade flag to UpgradeDialog.
 */
class UpgradeVersionDialogListener(private val upgradeInfo: UpgradeModel) :
    CustomVersionDialogListener {
    override fun getCustomVersionDialog(context: Context, versionBundle: UIData): Dialog {
        return UpgradeDialog(context, versionBundle, upgradeInfo.isForcedUpgrade)
    }
}
