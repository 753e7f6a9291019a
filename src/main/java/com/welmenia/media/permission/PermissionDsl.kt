/*
 * Collects optional granted and denied callbacks; calling either setter again replaces the earlier
 * block.
 */
package com.welmenia.media.permission

class PermissionDsl {
    internal var onGranted: (() -> Unit)? = null
        private set

    internal var onDenied: (() -> Unit)? = null
        private set

    fun onGranted(block: () -> Unit){
        onGranted = block
    }

    fun onDenied(block: () -> Unit){
        onDenied = block
    }

}
