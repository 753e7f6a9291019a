/*
 * Runs the wrapped callback when invoked, or does nothing if it is null.
 */
package com.welmenia.media.style.api

internal class FocusedAction(private val action: (() -> Unit)?): () -> Unit {

    override fun invoke() {
        action?.invoke()
    }
    
}
