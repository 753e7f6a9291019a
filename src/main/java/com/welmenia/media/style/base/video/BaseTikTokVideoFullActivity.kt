/*
 * Ties a TikTokVideoPlayer's fullscreen handling to the activity lifecycle by forwarding events to
 * a FullPlayerFactory. initFullscreen must run first to create the factory; before that, every
 * forwarded call is skipped by the null-safe calls. Lifecycle callbacks pause, resume, destroy and
 * rotate through the factory. Player click callbacks flip isClickStop so that onResume does not
 * restart a video the user stopped.
 */
package com.welmenia.media.style.base.video

import android.content.res.Configuration
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.AppUtils
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.widget.gsyvideo.factory.BasePlayerFactory
import com.welmenia.media.style.widget.gsyvideo.factory.FullPlayerFactory
import com.welmenia.media.style.widget.gsyvideo.player.TikTokVideoPlayer

abstract class BaseTikTokVideoFullActivity : BaseActivity, BasePlayerFactory<TikTokVideoPlayer> {

    /**
     * Set true by the stop callbacks and false by the resume callbacks; onResume reads it to
     * decide whether to resume playback.
     */
    var isClickStop = false
    /**
     * Captured from the player in onVideoPause and reset to 0 in onDestroy.
     */
    var mCurrentPositionWhenPlaying = 0

    /**
     * Stays null until initFullscreen runs.
     */
    private var mFullPlayerFactory: FullPlayerFactory<TikTokVideoPlayer>? = null

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun initFullscreen() {
        mFullPlayerFactory = FullPlayerFactory<TikTokVideoPlayer>().apply {
            // The orientation option is passed as a lambda, so the factory reads the activity's
            // current value when it needs it.
            initFullscreen(activity = this@BaseTikTokVideoFullActivity, videoPlayer = getGSYVideoPlayer()) { this@BaseTikTokVideoFullActivity.orientationOption }
        }
        mFullPlayerFactory?.initVideoPlayerListener(this@BaseTikTokVideoFullActivity, getGSYVideoPlayer())
    }

    override fun showFull() {
        mFullPlayerFactory?.showFull(
            context = this,
            videoPlayer = getGSYVideoPlayer(), hideActionBarWhenFull = {
                hideActionBarWhenFull()
            }, hideStatusBarWhenFull = {
                hideStatusBarWhenFull()
            })
    }

    /**
     * The factory handles back first: leaving fullscreen takes the press, else the activity finishes.
     */
    override fun onBackPressed() {
        // A true result means the factory consumed the press.
        if (mFullPlayerFactory?.onActivityBack(activity = this@BaseTikTokVideoFullActivity, videoPlayer = getGSYVideoPlayer()) == true) return
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        // With background play on, the player pauses only if the app is still in the foreground,
        // for example when another activity covers this one. Otherwise every stop pauses it.
        if (isAutoBackgroundPlay()) {
            if (AppUtils.isAppForeground()) {
                mFullPlayerFactory?.onPause(videoPlayer = getGSYVideoPlayer())
            }
        } else {
            mFullPlayerFactory?.onPause(videoPlayer = getGSYVideoPlayer())
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAutoBackgroundPlay()) {
            // The player resumes only if the last click callback was not a stop.
            if (!isClickStop) {
                mFullPlayerFactory?.onResume(getGSYVideoPlayer())
            }
        } else {
            if (!isClickStop) {
                mFullPlayerFactory?.onResume(getGSYVideoPlayer())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy, with the player from getGSYVideoPlayer().
        mFullPlayerFactory?.onDestroy(getGSYVideoPlayer())
        mCurrentPositionWhenPlaying = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mFullPlayerFactory?.onConfigurationChanged(
            activity = this,
            newConfig = newConfig,
            videoPlayer = getGSYVideoPlayer(),
            hideActionBarWhenFull = {
                hideActionBarWhenFull()
            }, hideStatusBarWhenFull = {
                hideStatusBarWhenFull()
            }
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
        // The lambdas defer reading the rotate and auto-full settings until the factory handles
        // the prepared event.
        mFullPlayerFactory?.onPrepared(
            getOrientationRotateAuto = { this@BaseTikTokVideoFullActivity.orientationRotateAuto },
            isAutoFullWithSize = { this@BaseTikTokVideoFullActivity.isAutoFullWithSize() })
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        mFullPlayerFactory?.onQuitFullscreen()
    }

    override fun onVideoPause() {
        // Saves the playback position at pause time.
        mCurrentPositionWhenPlaying = getGSYVideoPlayer().currentPositionWhenPlaying
    }
}
