/*
 * Storage permission setup: on grant, StorageGrantedAction reports type 3 to the caller's
 * callback.
 */
package com.welmenia.media.style.ui.dialog

import com.welmenia.media.style.utils.permission.PermissionDsl

internal class StoragePermissionDsl(
    private val callback: (type: Int) -> Unit
) : (PermissionDsl) -> Unit {

    override fun invoke(permissionDsl: PermissionDsl) {
        permissionDsl.onGranted(StorageGrantedAction(callback))
    }
}
