/*
 * Shows download progress in a progress bar and a text label.
 */
package com.welmenia.media.update

import android.view.View.VISIBLE
import android.widget.ProgressBar
import android.widget.TextView
import java.lang.ref.WeakReference

class ProgressDownloadListener(progressBar: ProgressBar, tv: TextView): DownloadListener {

    /**
     * Weak references let the views be collected, after which the callbacks do nothing.
     */
    private val vText : WeakReference<TextView> = WeakReference(tv)
    private val vProgress : WeakReference<ProgressBar> = WeakReference(progressBar)

    override fun onStart() {
        // Posting runs the update on the view's thread, so callbacks from other threads can still
        // change it.
        vProgress.get()?.post {
            vText.get()?.visibility = VISIBLE
            vProgress.get()?.visibility = VISIBLE
            onProgress(0F)
        }
    }

    override fun onProgress(progress: Float) {
        vProgress.get()?.post {
            // Keeps one decimal without rounding, so 42.37 shows as "42.3%".
            vText.get()?.text = "${(progress * 10).toInt() / 10.0F}%"
            vProgress.get()?.progress = progress.toInt()
        }
    }

    override fun onFinish() {

    }
}
