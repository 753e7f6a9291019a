/*
 * Text watcher that refreshes the popup's length counter and commit-button state after each edit.
 * The count is stored in the shared IntRef.
 */
package com.welmenia.media.style.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import com.welmenia.media.style.databinding.DialogBottomCommentLayoutBinding
import kotlin.jvm.internal.Ref

class TextLengthWatcher(
    private val contentLength: Ref.IntRef,
    private val binding: DialogBottomCommentLayoutBinding,
    private val maxLength: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * A null Editable counts as 0. With maxLength 200, typing "ab" shows "2/200" and the button
     * stays disabled, while "abc" shows "3/200" and enables it.
     */
    override fun afterTextChanged(s: Editable?) {
        contentLength.element = s?.length ?: 0
        binding.textLength.text = "${contentLength.element}/$maxLength"
        // the commit button is enabled once at least 3 characters are entered
        BottomInputDialog.setClickEnable(binding.btnCommit, contentLength.element >= 3)
    }

}
