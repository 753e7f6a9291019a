/*
 * Runs a TikTokVideoPlayer fragment's fullscreen and lifecycle handling through a
 * FullPlayerFactory, passing each call on together with the player from getGSYVideoPlayer(). The
 * factory exists only after initFullscreen runs, so before that every forwarded call is skipped by
 * the safe calls. The click callbacks keep isClickStop current so that onResume can decide whether
 * to resume. onVideoPause saves the playback position and onDestroyView resets it.
 */
package com.welmenia.media.style.base.video

import android.content.res.Configuration

import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.style.widget.gsyvideo.executePlayStrategy
import com.welmenia.media.style.widget.gsyvideo.factory.BasePlayerFactory
import com.welmenia.media.style.widget.gsyvideo.factory.FullPlayerFactory
import com.welmenia.media.style.widget.gsyvideo.player.TikTokVideoPlayer

abstract class BaseTikTokVideoFullFragment : BaseLazyFragment,
    BasePlayerFactory<TikTokVideoPlayer> {

    /**
     * Stays null until initFullscreen, so every ?. call made before then does nothing.
     */
    private var mFullPlayerFactory: FullPlayerFactory<TikTokVideoPlayer>? = null

    /**
     * Written by onVideoPause from the player and reset to 0 in onDestroyView.
     */
    var mCurrentPositionWhenPlaying = 0

    // Set when the user stops playback by hand, so onResume does not restart it
    var isClickStop = false

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onBackClick(): Boolean {
        // While the factory is still null, the elvis returns true without asking it.
        return mFullPlayerFactory?.onFragmentBack(
            this@BaseTikTokVideoFullFragment,
            getGSYVideoPlayer()
        ) ?: true
    }

    override fun initFullscreen() {
        mFullPlayerFactory = FullPlayerFactory()
        if (mFullPlayerFactory != null) {
            // The lambda passes orientationOption itself rather than its current value, so it is
            // read each time the factory invokes the lambda.
            mFullPlayerFactory?.initFullscreen(
                requireActivity(),
                getGSYVideoPlayer()
            ) {
                orientationOption
            }
        }
        if (mFullPlayerFactory != null) {
            mFullPlayerFactory?.initVideoPlayerListener(
                this@BaseTikTokVideoFullFragment,
                getGSYVideoPlayer()
            )
        }
    }

    override fun showFull() {
        mFullPlayerFactory?.showFull(
            requireContext(),
            getGSYVideoPlayer(),
            { hideActionBarWhenFull() },
            { hideStatusBarWhenFull() }
        )
    }

    override fun onPause() {
        super.onPause()
        // The factory is reached only if executePlayStrategy runs this block under the
        // isAutoBackgroundPlay() condition.
        executePlayStrategy({ isAutoBackgroundPlay() }) {
            mFullPlayerFactory?.onPause(getGSYVideoPlayer())
        }
    }

    override fun onResume() {
        super.onResume()
        executePlayStrategy({ isAutoBackgroundPlay() }) {
            // A stop set by onClickStop or onClickStopFullscreen keeps the player paused here
            // until onClickResume or onClickResumeFullscreen clears the flag.
            if (!isClickStop) mFullPlayerFactory?.onResume(getGSYVideoPlayer())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFullPlayerFactory?.onDestroy(getGSYVideoPlayer())
        // Clears the position saved by onVideoPause once the factory has torn down the player.
        mCurrentPositionWhenPlaying = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mFullPlayerFactory?.onConfigurationChanged(
            requireActivity(),
            newConfig,
            getGSYVideoPlayer(),
            { hideActionBarWhenFull() },
            { hideStatusBarWhenFull() }
        )
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
        isClickStop = true
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        isClickStop = true
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
        isClickStop = false
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        isClickStop = false
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        mFullPlayerFactory?.onPrepared(
            { orientationRotateAuto },
            { isAutoFullWithSize() }
        )
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        mFullPlayerFactory?.onQuitFullscreen()
    }

    override fun onVideoPause() {
        // Saves the player's position at the moment of pausing.
        mCurrentPositionWhenPlaying = getGSYVideoPlayer().currentPositionWhenPlaying
    }
}
