// A small working replacement of iielse imageviewer's ExoVideoView for this app, written from the app's calls.
package com.github.iielse.imageviewer.widgets.video

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener

/** A TextureView playing one url (looped) through ExoPlayer; paused until [resume]. */
open class ExoVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextureView(context, attrs) {
    fun interface VideoRenderedListener {
        fun onRendered(view: ExoVideoView)
    }

    private var exoPlayer: SimpleExoPlayer? = null
    private val analyticsListeners = mutableListOf<AnalyticsListener>()
    private var renderedListener: VideoRenderedListener? = null

    fun addAnalyticsListener(listener: AnalyticsListener) {
        analyticsListeners += listener
        exoPlayer?.addAnalyticsListener(listener)
    }

    fun setVideoRenderedCallback(listener: VideoRenderedListener?) {
        renderedListener = listener
    }

    fun prepare(url: String) {
        release()
        exoPlayer = SimpleExoPlayer.Builder(context).build().apply {
            analyticsListeners.forEach { addAnalyticsListener(it) }
            setVideoTextureView(this@ExoVideoView)
            addListener(object : Player.Listener {
                override fun onRenderedFirstFrame() {
                    renderedListener?.onRendered(this@ExoVideoView)
                }
            })
            repeatMode = Player.REPEAT_MODE_ONE
            setMediaItem(MediaItem.fromUri(url))
            prepare()
        }
    }

    fun player(): SimpleExoPlayer? = exoPlayer

    fun resume() {
        exoPlayer?.playWhenReady = true
    }

    fun pause() {
        exoPlayer?.playWhenReady = false
    }

    /** Back to the start, paused. */
    fun reset() {
        exoPlayer?.run {
            playWhenReady = false
            seekTo(0)
        }
    }

    fun release() {
        exoPlayer?.release()
        exoPlayer = null
    }
}
