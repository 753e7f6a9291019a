/*
 * Singleton no-argument callback that, when invoked, only calls DialogManager.waitDismiss().
 */
package com.welmenia.media.style.common

import com.welmenia.media.style.ui.dialog.DialogManager

internal object JumpJumpH5Closure9x1 : () -> Unit {
    override fun invoke() {
        DialogManager.waitDismiss()
    }
}
