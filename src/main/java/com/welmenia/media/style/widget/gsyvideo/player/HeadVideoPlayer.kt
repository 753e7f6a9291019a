/*
 * Adds a share button to the base player. The callback is stored in `onShare`, wired to `iv_share`
 * in `init`, and copied to the new player that `startWindowFullscreen` returns. `ListVideoPlayer`
 * inherits all of this with another layout.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.welmenia.media.style.R

/**
 * The player at the head of a detail page: the inline controls and a share button, whose callback
 * the fullscreen copy keeps.
 */
open class HeadVideoPlayer : BaseVideoPlayer {
    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * A no-op default, so a tap before `setShareCallback` does nothing.
     */
    private var onShare: () -> Unit = {}

    fun setShareCallback(block: () -> Unit) {
        onShare = block
    }

    override fun getLayoutId(): Int = R.layout.player_video_inline

    override fun init(context: Context?) {
        super.init(context)
        // The click lambda reads `onShare` when tapped, so a callback set after construction is
        // the one used. A layout without `iv_share` gets no listener.
        findViewById<View>(R.id.iv_share)?.setOnClickListener { onShare() }
    }

    override fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer? {
        val player = super.startWindowFullscreen(context, actionBar, statusBar)
        (player as? HeadVideoPlayer)?.onShare = onShare
        return player
    }
}
