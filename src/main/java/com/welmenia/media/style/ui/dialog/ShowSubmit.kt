/*
 * Passes the dismiss function and the text to the caller's action only when the text has
 * non-whitespace characters; otherwise it shows an empty-content toast.
 */
package com.welmenia.media.style.ui.dialog

import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.R

class ShowSubmit(
    private val content: String,
    private val action: (() -> Unit, String) -> Unit,
    private val doDismiss: () -> Unit
) : ()->Unit {
    override fun invoke() {
        if (content.isNotBlank()) {
            action(doDismiss, content)
        } else {
            R.string.txt_cannot_empty_content.toText().toast()
        }
    }


}
