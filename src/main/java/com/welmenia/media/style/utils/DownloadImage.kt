/*
 * Saves a remote image or raw bytes into the device's pictures area, with a wait dialog and result
 * toasts. download2Pictures branches on API level. Below 29 it requests the storage permission,
 * downloads straight into PicturesFileDir and then asks the system to scan the file. From 29 on it
 * skips the permission, downloads into PrivatePicturesFileDir and copies the file into pictures
 * through WriteFileUtils. saveBytes2Album asks for the storage permission on every API level,
 * writes the bytes with saveBytesToDir and then copies the result, showing no wait dialog.
 */
package com.welmenia.media.style.utils

import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.extensions.longToast
import com.welmenia.media.style.R
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.permission.requestPermission
import com.welmenia.media.utils.WriteFileUtils
import com.welmenia.media.utils.download.download
import com.welmenia.media.utils.download.dir.PicturesFileDir
import com.welmenia.media.utils.download.dir.PrivatePicturesFileDir
import com.welmenia.media.utils.notifySystemToScan
import com.welmenia.media.utils.saveBytesToDir
import java.io.File

object DownloadImage {

    fun download2Pictures(activity: FragmentActivity?, imageUrl: String?) {
        // A null activity, or a null or empty URL, returns silently with no dialog or toast.
        activity ?: return
        if (imageUrl.isNullOrEmpty()) {
            return
        }

        if (Build.VERSION.SDK_INT < 29) {
            activity.requestPermission("storage") {
                onGranted {
                    DialogManager.wait(activity, activity.getString(R.string.txt_saving))
                    activity.lifecycleScope.download(imageUrl, PicturesFileDir) {
                        // The wait dialog is dismissed on both completion and error: on success
                        // after the toast is shown, on error before it.
                        onComplete {
                            activity.notifySystemToScan(it.path)
                            longToast(activity.getString(R.string.txt_save_successful))
                            DialogManager.waitDismiss()
                        }
                        onError {
                            DialogManager.waitDismiss()
                            longToast(activity.getString(R.string.txt_save_failed))
                        }
                    }
                }
            }
        } else {
            DialogManager.wait(activity, activity.getString(R.string.txt_saving))
            activity.lifecycleScope.download(imageUrl, PrivatePicturesFileDir) {
                onComplete {
                    WriteFileUtils.copyToPictures(activity, it.file)
                    longToast(activity.getString(R.string.txt_save_successful))
                    DialogManager.waitDismiss()
                }
                onError {
                    DialogManager.waitDismiss()
                    longToast(activity.getString(R.string.txt_save_failed))
                }
            }
        }
    }

    fun saveBytes2Album(activity: FragmentActivity, byte: ByteArray) {
        activity.requestPermission("storage") {
            onGranted {
                byte.saveBytesToDir { kotlin, path ->
                    if (kotlin) {
                        val imageFile = File(path)
                        WriteFileUtils.copyToPictures(activity, imageFile)
                        longToast(activity.getString(R.string.txt_save_successful))
                    } else {
                        longToast(activity.getString(R.string.txt_save_failed))
                    }
                }
            }
        }
    }
}
