/*
 * Handles a list selection by its position, requesting the matching runtime permission before the
 * type callback can be reached.
 */
package com.welmenia.media.style.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.welmenia.media.style.utils.permission.requestPermission

internal class DialogManagerShowPictureAndCameraClosure(
    private val activity: FragmentActivity,
    private val callback: (type: Int) -> Unit
) : (String, Int) -> Unit {
    override fun invoke(name: String, index: Int) {
        // Indexes 0 and 1 both request camera, each with its own setup; 2 requests storage; any
        // other index does nothing.
        when (index) {
            0 -> activity.requestPermission(
                "camera",
                DialogManagerShowPictureAndCameraClosure1x1(callback))
            1 -> activity.requestPermission("camera", CameraPermissionDsl(callback))
            2 -> activity.requestPermission("storage", StoragePermissionDsl(callback))
        }
    }
}
