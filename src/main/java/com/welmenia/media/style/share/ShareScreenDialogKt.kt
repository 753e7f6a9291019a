/*
 * Opens the screenshot share dialog with the given bitmap once storage permission is granted. A
 * tap outside the dialog closes it.
 */
@file:JvmName("ShareScreenDialogKt")

package com.welmenia.media.style.share

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.style.utils.permission.requestPermission

fun screenshotToShare(activity: FragmentActivity, bitmap: Bitmap?) {
    activity.requestPermission("storage") {
        onGranted {
            val dialog = ShareScreenDialog(activity, bitmap)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
    }
}
