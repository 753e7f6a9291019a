/*
 * Dialog fragment that shows a font download progress bar, which the caller updates through
 * setProgress.
 */
package com.welmenia.media.style.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welmenia.media.base.BaseDialogFragment
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogFontDownloadBinding

class FontDownloadDialog : BaseDialogFragment() {

    private lateinit var binding: DialogFontDownloadBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_font_download, container, false).let {
        // The binding is kept for later setProgress calls, so the view must exist first.
        binding = DialogFontDownloadBinding.bind(it)
        binding.root
    }

    /**
     * Calling this before onCreateView throws UninitializedPropertyAccessException, because the
     * lateinit binding is not yet set.
     */
    fun setProgress(progress: Int) {
        binding.pb.setProgress(progress)
    }

}
