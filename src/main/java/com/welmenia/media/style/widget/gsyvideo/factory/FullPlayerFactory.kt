/*
 * Ties a GSY video player's fullscreen mode and screen rotation to the host's lifecycle and back
 * presses, for any player type T built on BaseVideoPlayer. One OrientationUtils, created in
 * initFullscreen, is shared by back handling, showFull, pause, resume, configuration changes and
 * teardown. Each of those reaches it through a null-safe call, so before initFullscreen they leave
 * orientation alone. The flags isPlay and isPause, set by onPrepared, onPause and onResume, decide
 * whether onDestroy releases the player and whether configuration changes are passed on.
 */
package com.welmenia.media.style.widget.gsyvideo.factory

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import com.welmenia.media.style.widget.gsyvideo.listener.MediaPlayerListener
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationOption
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class FullPlayerFactory<T : BaseVideoPlayer> {

    /**
     * Set by onPause and cleared by onResume; while set, onConfigurationChanged passes nothing to
     * the player.
     */
    private var isPause = false
    /**
     * Becomes true in onPrepared and is never cleared here, so release in onDestroy happens only
     * after the video was prepared once.
     */
    private var isPlay = false

    private var mOrientationUtils : OrientationUtils? = null

    /**
     * Returns false after leaving fullscreen and true when the player was not in fullscreen, so
     * the caller can go on with the normal back action.
     */
    fun onFragmentBack(fragment: Fragment, videoPlayer: T): Boolean {
        if (videoPlayer.isFullState(fragment.requireActivity())) {
            mOrientationUtils?.backToProtVideo()
            videoPlayer.backFromFull(fragment.context)
            return false
        }
        return true
    }

    fun onActivityBack(activity: Activity, videoPlayer: T): Boolean {
        // Restore portrait before leaving fullscreen, so the player exits into a portrait layout.
        // Returns true when it left fullscreen, so the caller keeps the back press.
        mOrientationUtils?.backToProtVideo()
        return videoPlayer.backFromFull(activity)
    }

    fun initFullscreen(activity: Activity, videoPlayer: T, getOrientationOption: () -> OrientationOption?) {
        // The player must be a GSYBaseVideoPlayer or this cast throws; automatic rotation starts
        // off until onPrepared decides.
        mOrientationUtils = OrientationUtils(activity, videoPlayer as GSYBaseVideoPlayer, getOrientationOption())
        mOrientationUtils!!.setEnable(false)
    }

    fun initFullscreenClick(videoPlayer: T, showFull: () -> Unit) {
        // With no fullscreen button, no click listener is attached.
        videoPlayer.fullscreenButton?.setOnClickListener {
            showFull()
        }
    }

    fun initVideoPlayerListener(factory: BasePlayerFactory<T>, videoPlayer: T) {
        // The factory must implement all three callback interfaces, or one of these casts throws.
        videoPlayer.currentPlayer.setVideoAllCallBack(factory as VideoAllCallBack)
        videoPlayer.setMediaPlayerListener(factory as MediaPlayerListener)
        videoPlayer.gsyStateUiListener = factory as GSYStateUiListener
    }

    fun initVideoBuilderMode(factory: BasePlayerFactory<T>, videoPlayer: T, getGSYVideoOptionBuilder: () -> GSYVideoOptionBuilder?) {
        // When the builder lambda gives null, nothing is built, but the media listener below is
        // still set.
        getGSYVideoOptionBuilder()?.apply {
            setVideoAllCallBack(factory as VideoAllCallBack)
            build(videoPlayer as StandardGSYVideoPlayer)
        }
        videoPlayer.setMediaPlayerListener(factory as MediaPlayerListener)
    }

    fun showFull(
        context: Context,
        videoPlayer: T,
        hideActionBarWhenFull: () -> Boolean,
        hideStatusBarWhenFull: () -> Boolean
    ) {
        // 设置横屏
        if (mOrientationUtils?.isLand != 1) {
            // 直接横屏
            mOrientationUtils?.resolveByClick()
        }
        // 第一个true是否需要隐藏actionBar，第二个true是否需要隐藏statusBar
        videoPlayer.needAutoAdaptation = true //拉伸全屏
        videoPlayer.startWindowFullscreen(context, hideActionBarWhenFull(), hideStatusBarWhenFull())
    }

    fun onPause(videoPlayer: T) {
        videoPlayer.currentPlayer.onVideoPause()
        mOrientationUtils?.isPause = true
        isPause = true
    }

    fun onResume(videoPlayer: T) {
        videoPlayer.currentPlayer.onVideoResume()
        mOrientationUtils?.isPause = false
        isPause = false
    }

    fun onDestroy(videoPlayer: T) {
        // Before onPrepared the player is not released, though the orientation listener always is.
        if (isPlay) {
            videoPlayer.currentPlayer.release()
        }
        mOrientationUtils?.releaseListener()
    }

    fun onConfigurationChanged(
        activity: Activity,
        newConfig: Configuration,
        videoPlayer: T,
        hideActionBarWhenFull: () -> Boolean,
        hideStatusBarWhenFull: () -> Boolean
    ) {
        if (isPlay && !isPause) {
            videoPlayer.onConfigurationChanged(
                activity,
                newConfig,
                mOrientationUtils,
                hideActionBarWhenFull(),
                hideStatusBarWhenFull())
        }
    }

    fun onPrepared(getOrientationRotateAuto: () -> Boolean, isAutoFullWithSize: () -> Boolean) {
        // Example: auto rotate true and auto full with size false turn rotation on; if auto full
        // with size is true, rotation stays off.
        mOrientationUtils?.setEnable(getOrientationRotateAuto() && !isAutoFullWithSize())
        isPlay = true
    }

    fun onQuitFullscreen() {
        mOrientationUtils?.backToProtVideo()
    }

}
