package com.welmenia.media.style.widget.gsyvideo.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

/**
 * Ties a list item's player to the screen's lifecycle: while the shared engine plays this item
 * ([jumpId] is its play tag) it pauses with the screen, resumes with it and is released with it.
 */
class ItemVideoLifecycleHelper(private val jumpId: String?, private val videoPlayer: GSYVideoView) :
    DefaultLifecycleObserver {

    fun bindLifecycle(lifecycle: Lifecycle) = lifecycle.addObserver(this)

    private fun isPlayingHere() = GSYVideoManager.instance().playTag == jumpId

    override fun onPause(owner: LifecycleOwner) {
        if (isPlayingHere()) videoPlayer.onVideoPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (isPlayingHere()) videoPlayer.onVideoResume(false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        if (isPlayingHere()) videoPlayer.release()
    }
}
