/*
 * onGranted handler for storage that reports type 3 to the callback.
 */
package com.welmenia.media.style.ui.dialog

internal class StorageGrantedAction(
    private val callback: (type: Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke(3)
    }
}
