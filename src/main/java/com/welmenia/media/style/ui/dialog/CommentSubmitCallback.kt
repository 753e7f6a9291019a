package com.welmenia.media.style.ui.dialog

/**
 * Wraps a no-argument action and runs it unchanged when invoked.
 */
class CommentSubmitCallback(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
