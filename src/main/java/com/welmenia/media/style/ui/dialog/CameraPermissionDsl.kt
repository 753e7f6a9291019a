/*
 * Permission setup for the camera entry: when passed to requestPermission, it registers
 * DialogManagerShowPictureAndCameraClosure1x2x1, built from the caller's callback, as the
 * onGranted handler.
 */
package com.welmenia.media.style.ui.dialog

import com.welmenia.media.style.utils.permission.PermissionDsl

internal class CameraPermissionDsl(
    private val callback: (type: Int) -> Unit
) : (PermissionDsl) -> Unit {

    override fun invoke(permissionDsl: PermissionDsl) {
        permissionDsl.onGranted(DialogManagerShowPictureAndCameraClosure1x2x1(callback))
    }
}
