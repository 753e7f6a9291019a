/*
 * Hides the video cover image when the player reports a rendered frame; a null cover is simply
 * ignored.
 */
package com.welmenia.media.style.widget.viewer

import android.widget.ImageView
import androidx.core.view.isVisible
import com.github.iielse.imageviewer.widgets.video.ExoVideoView

class VideoCoverRenderedListener(private val videoCover: ImageView?) : ExoVideoView.VideoRenderedListener {
    override fun onRendered(view: ExoVideoView) {
        videoCover?.isVisible = false
    }
}
