/*
 * Implements `BasePlayerFactory` by handing each step to a `FullPlayerFactory`, together with this
 * item's player and lambdas that read the helper's settings when called. `initVideoBuilderMode`
 * runs `initFullscreen` first and then applies the builder. The lifecycle callbacks act only while
 * the shared manager's play tag equals `jumpId`.
 */
package com.welmenia.media.style.widget.gsyvideo.helper

import android.app.Activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.welmenia.media.style.widget.gsyvideo.factory.BasePlayerFactory
import com.welmenia.media.style.widget.gsyvideo.factory.FullPlayerFactory
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer

/**
 * A list item's player that can go fullscreen as the detail screens' players do: [builder] sets it
 * up, its fullscreen button turns the screen, and while the shared engine plays this item ([jumpId]
 * is its play tag) it pauses, resumes and is released with the screen.
 */
class ItemFullVideoHelper(
    private val activity: Activity,
    private val jumpId: String?,
    private val title: String?,
    private val videoPlayer: BaseVideoPlayer,
    private val builder: GSYVideoOptionBuilder
) : BasePlayerFactory<BaseVideoPlayer>, DefaultLifecycleObserver {

    /**
     * One factory per helper; all fullscreen handling goes through it.
     */
    private val factory = FullPlayerFactory<BaseVideoPlayer>()

    fun bindLifecycle(owner: LifecycleOwner) = owner.lifecycle.addObserver(this)

    override fun getGSYVideoPlayer() = videoPlayer

    /**
     * Puts the title on the given builder each time it is fetched.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder = builder.setVideoTitle(title)

    override fun initFullscreen() {
        // The lambdas read the orientation setting when the factory calls them, not when they are
        // passed.
        factory.initFullscreen(activity, videoPlayer) { orientationOption }
        factory.initFullscreenClick(videoPlayer) { showFull() }
    }

    override fun initVideoBuilderMode() {
        initFullscreen()
        // Fullscreen is set up before the builder is applied, so the builder mode starts with the
        // click and orientation handling in place.
        factory.initVideoBuilderMode(this, videoPlayer) { getGSYVideoOptionBuilder() }
    }

    override fun showFull() {
        factory.showFull(activity, videoPlayer, { hideActionBarWhenFull() }, { hideStatusBarWhenFull() })
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        factory.onPrepared({ orientationRotateAuto }, { isAutoFullWithSize() })
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        factory.onQuitFullscreen()
    }

    /**
     * A null `jumpId` matches a null play tag.
     */
    private fun isPlayingHere() = GSYVideoManager.instance().playTag == jumpId

    override fun onPause(owner: LifecycleOwner) {
        if (isPlayingHere()) factory.onPause(videoPlayer)
    }

    override fun onResume(owner: LifecycleOwner) {
        if (isPlayingHere()) factory.onResume(videoPlayer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The observer is removed first, so this helper gets no further callbacks from the
        // finished owner.
        owner.lifecycle.removeObserver(this)
        if (isPlayingHere()) factory.onDestroy(videoPlayer)
    }
}
