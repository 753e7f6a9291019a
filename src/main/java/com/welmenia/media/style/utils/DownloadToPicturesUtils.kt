/*
 * Saves media into the device's picture storage in two ways. download2Pictures downloads a remote
 * file into a private pictures directory, calls copyToAlbum on the result, then deletes the
 * downloaded file, with a wait dialog shown for the whole download. saveBitmap2Album writes an
 * in-memory bitmap under StorageUtils.picturesPath and asks the system to scan the new path. Both
 * report success or failure with a long toast.
 */
package com.welmenia.media.style.utils

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.welmenia.media.extensions.copyToAlbum
import com.welmenia.media.extensions.longToast
import com.welmenia.media.style.R
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.StorageUtils
import com.welmenia.media.utils.download.download
import com.welmenia.media.utils.download.dir.PrivatePicturesFileDir
import com.welmenia.media.utils.notifySystemToScan
import com.welmenia.media.utils.saveBitmapToDir
import com.welmenia.media.extensions.toText

object DownloadToPicturesUtils {
    fun download2Pictures(activity: FragmentActivity?, fileUrl: String?) {
        // A null activity or a null or empty URL returns silently, with no dialog and no toast.
        if (activity == null || fileUrl.isNullOrEmpty()) return
        // The wait dialog opened here stays up until onComplete or onError calls waitDismiss.
        DialogManager.wait(activity, activity.getString(R.string.txt_saving))
        activity.lifecycleScope.download(fileUrl, PrivatePicturesFileDir) {
            onComplete { result ->
                result.file.copyToAlbum(activity, result.file.name)
                longToast(activity.getString(R.string.txt_save_successful))
                DialogManager.waitDismiss()
                // The downloaded file in the private directory is deleted only after copyToAlbum
                // has been called with it.
                FileUtils.delete(result.file)
            }
            onError {
                DialogManager.waitDismiss()
                longToast(activity.getString(R.string.txt_save_failed))
            }
        }
    }

    fun saveBitmap2Album(activity: FragmentActivity, bitmap: Bitmap) {
        bitmap.saveBitmapToDir(
            "snapshot_",
            StorageUtils.picturesPath
        ) { success, path ->
            if (success) {
                // The scan request runs only on success, using the path that saveBitmapToDir
                // reports back.
                activity.notifySystemToScan(path)
                longToast(R.string.txt_save_successful.toText())
            } else {
                longToast(activity.getString(R.string.txt_save_failed))
            }
        }
    }
}
