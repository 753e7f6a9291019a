/*
 * An abstract activity that hands a fullscreen-capable video player's lifecycle to a
 * FullPlayerFactory. initVideoBuilderMode must run first, since it creates the factory before
 * applying the option builder; until then every factory call is skipped by the safe calls.
 * Activity callbacks forward to the factory with gsyVideoPlayer, while the player's stop and
 * resume callbacks toggle isClickStop so onResume won't restart a user-stopped video. Subclasses
 * supply the player, builder, orientation and fullscreen preferences, which the factory reads
 * through lambdas.
 */
package com.welmenia.media.style.base.video

import android.content.res.Configuration
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.AppUtils
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.widget.gsyvideo.factory.BasePlayerFactory
import com.welmenia.media.style.widget.gsyvideo.factory.FullPlayerFactory
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationOption

abstract class BaseVideoFullActivity<T : BaseVideoPlayer> : BaseActivity, BasePlayerFactory<T> {

    /**
     * Set true by both stop callbacks and false by both resume callbacks; onResume reads it.
     */
    var isClickStop = false
    /**
     * Filled from the player on each onVideoPause and reset to 0 in onDestroy.
     */
    var mCurrentPositionWhenPlaying = 0
    private var mFullPlayerFactory: FullPlayerFactory<T>? = null

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun initFullscreen() {
        // Each call builds a new factory, replacing any earlier one.
        mFullPlayerFactory = FullPlayerFactory()
        mFullPlayerFactory?.initFullscreen(this, gsyVideoPlayer,
            { orientationOption }
        )
        // The fullscreen click runs clickForFullScreen before showFull.
        mFullPlayerFactory?.initFullscreenClick(gsyVideoPlayer, {
            clickForFullScreen()
            showFull()
        })
    }

    override fun initVideoBuilderMode() {
        // The factory must exist before builder mode is applied, so fullscreen setup comes first.
        initFullscreen()
        mFullPlayerFactory?.initVideoBuilderMode(this, gsyVideoPlayer,
            { gsyVideoOptionBuilder }
        )
    }

    override fun showFull() {
        mFullPlayerFactory?.showFull(this, gsyVideoPlayer,
            { hideActionBarWhenFull() },
            { hideStatusBarWhenFull() })
    }

    override fun onBackPressed() {
        // Lets the factory handle the player's back state first; leaving fullscreen takes the press.
        if (mFullPlayerFactory?.onActivityBack(this, gsyVideoPlayer) == true) return
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        // With background play enabled, the player pauses only while the app is still in the
        // foreground, so leaving the app keeps playback going.
        if (!isAutoBackgroundPlay()) {
            mFullPlayerFactory?.onPause(gsyVideoPlayer)
            onCustomPlayerPause()
        } else if (AppUtils.isAppForeground()) {
            mFullPlayerFactory?.onPause(gsyVideoPlayer)
            onCustomPlayerPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isAutoBackgroundPlay()) {
            // A video the user stopped by hand stays stopped when the activity returns.
            if (!isClickStop) {
                mFullPlayerFactory?.onResume(gsyVideoPlayer)
                onCustomPlayerResume()
            }
        } else {
            if (!isClickStop) {
                mFullPlayerFactory?.onResume(gsyVideoPlayer)
                onCustomPlayerResume()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mFullPlayerFactory?.onDestroy(gsyVideoPlayer)
        mCurrentPositionWhenPlaying = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mFullPlayerFactory?.onConfigurationChanged(this, newConfig, gsyVideoPlayer,
            { hideActionBarWhenFull() },
            { hideStatusBarWhenFull() })
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        // Auto-rotation and size-based auto fullscreen are passed as lambdas and read once the
        // video is prepared.
        mFullPlayerFactory?.onPrepared({ orientationRotateAuto },
            { isAutoFullWithSize() })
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

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        mFullPlayerFactory?.onQuitFullscreen()
    }

    override fun onVideoPause() {
        mCurrentPositionWhenPlaying = gsyVideoPlayer.currentPositionWhenPlaying
    }

}
