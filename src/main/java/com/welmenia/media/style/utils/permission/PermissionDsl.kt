/*
 * Collects the optional granted and denied callbacks; an unset one stays null and is skipped, and
 * a repeated call keeps the last.
 */
package com.welmenia.media.style.utils.permission

class PermissionDsl {

    private var onGranted: (() -> Unit)? = null

    private var onDenied: (() -> Unit)? = null

    fun onGranted(block: () -> Unit) {
        onGranted = block
    }

    fun onDenied(block: () -> Unit) {
        onDenied = block
    }

    internal fun getOnGranted() = onGranted

    internal fun getOnDenied() = onDenied
}
