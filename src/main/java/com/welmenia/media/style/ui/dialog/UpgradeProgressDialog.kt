/*
 * A dialog in the BaseLightDialog style whose content, the dialog_upgrade_download layout, is set
 * in onCreate.
 */
package com.welmenia.media.style.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.welmenia.media.style.R

/**
 * Shows the download progress of an upgrade.
 */
class UpgradeProgressDialog(context: Context) : Dialog(context, R.style.BaseLightDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_upgrade_download)
    }
}
