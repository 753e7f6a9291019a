/*
 * Function object that dismisses the given BottomInputPopup when invoked.
 */
package com.welmenia.media.style.ui.dialog

class PopupDismiss(
    private val popup: BottomInputPopup
) : () -> Unit {
    override fun invoke() {
        popup.dismiss()
    }
}
