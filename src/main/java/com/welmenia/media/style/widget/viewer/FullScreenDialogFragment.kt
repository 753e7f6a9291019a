/*
 * Before the library's own onViewCreated runs, the immersion bar is applied to the fragment's
 * dialog; when there is no dialog, that step is skipped and only the library setup runs.
 */
package com.welmenia.media.style.widget.viewer

import android.os.Bundle
import android.view.View
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.gyf.immersionbar.ktx.immersionBar

/**
 * 全屏查看对话框，对话框使用沉浸式状态栏
 * [com.github.iielse.imageviewer.ImageViewerDialogFragment]
 */
class FullScreenDialogFragment : ImageViewerDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.let {
            immersionBar(it)
        }
        super.onViewCreated(view, savedInstanceState)
    }

}
