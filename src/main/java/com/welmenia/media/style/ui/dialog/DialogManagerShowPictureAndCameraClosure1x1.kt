/*
 * A permission request block that registers a granted handler, which reports TAKE_PICTURE to the
 * wrapped callback.
 */
package com.welmenia.media.style.ui.dialog

import com.welmenia.media.style.utils.permission.PermissionDsl

/**
 * 拍照权限申请：授权后回调拍照
 */
internal class DialogManagerShowPictureAndCameraClosure1x1(
    private val callback: (Int) -> Unit
) : (PermissionDsl) -> Unit {

    override fun invoke(permissionDsl: PermissionDsl) {
        permissionDsl.onGranted { callback.invoke(DialogManager.TAKE_PICTURE) }
    }
}
