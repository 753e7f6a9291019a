/*
 * A fragment base class that hands video fullscreen handling and player lifecycle to a
 * FullPlayerFactory, passing along the player from getGSYVideoPlayer(). The factory exists only
 * after initFullscreen runs, directly or through initVideoBuilderMode. Until then every `?.` call
 * to it is skipped. The isClickStop flag is set by the user's stop and resume callbacks, and
 * onResume reads it. mCurrentPositionWhenPlaying is copied from the player on pause and progress
 * events and is reset to 0 in onDestroyView.
 */
package com.welmenia.media.style.base.video

import android.content.res.Configuration

import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.style.widget.gsyvideo.factory.BasePlayerFactory
import com.welmenia.media.style.widget.gsyvideo.factory.FullPlayerFactory
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer

/**
 * Fragment内置播放相关调度类
 * 需混入使用
 */
abstract class BaseVideoFullFragment<T : BaseVideoPlayer> : BaseLazyFragment,
    BasePlayerFactory<T> {

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * 记录播放位置
     */
    var mCurrentPositionWhenPlaying = 0

    /**
     * 播放管理机制
     */
    private var mFullPlayerFactory: FullPlayerFactory<T>? = null

    //用户点击暂停后，恢复页面时不自动续播
    var isClickStop = false

    /**
     * When the factory has not been created yet, the elvis operator returns true. Otherwise the
     * factory's onFragmentBack result is returned.
     */
    override fun onBackClick(): Boolean {
        //activity的状态切换必须做
        return mFullPlayerFactory?.onFragmentBack(this, getGSYVideoPlayer()) ?: true
    }

    override fun initFullscreen() {
        // Each call builds a new factory and replaces the old one. Calling initFullscreen twice
        // therefore discards the earlier factory.
        mFullPlayerFactory = FullPlayerFactory()

        mFullPlayerFactory?.initFullscreen(requireActivity(), getGSYVideoPlayer()) {
            this.orientationOption
        }

        mFullPlayerFactory?.initFullscreenClick(getGSYVideoPlayer()) {
            this.showFull()
        }
    }

    override fun initVideoBuilderMode() {
        // This must run before the call below, because initFullscreen creates the factory that the
        // call uses.
        initFullscreen()

        mFullPlayerFactory?.initVideoBuilderMode(this, getGSYVideoPlayer()) {
            this.getGSYVideoOptionBuilder()
        }
    }

    /**
     * 切换全屏模式的 支持重力旋转横置/竖置
     */
    override fun showFull() {
        mFullPlayerFactory?.showFull(
            requireContext(), getGSYVideoPlayer(),
            { hideActionBarWhenFull() },
            { hideStatusBarWhenFull() })
    }

    override fun onPause() {
        super.onPause()
        mFullPlayerFactory?.onPause(getGSYVideoPlayer())
    }

    override fun onResume() {
        super.onResume()
        // If the user paused playback, the factory's resume step is skipped and playback stays
        // paused.
        if (!isClickStop) {
            mFullPlayerFactory?.onResume(getGSYVideoPlayer())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFullPlayerFactory?.onDestroy(getGSYVideoPlayer())
        // The saved position is cleared after the factory has released the player.
        mCurrentPositionWhenPlaying = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mFullPlayerFactory?.onConfigurationChanged(
            requireActivity(),
            newConfig,
            getGSYVideoPlayer(),
            { hideActionBarWhenFull() },
            { hideStatusBarWhenFull() })
    }

    /**
     * The stop callbacks set the flag, and the resume callbacks below clear it.
     */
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
        // Both values are passed as lambdas, so they are read only when the factory calls them.
        mFullPlayerFactory?.onPrepared({ orientationRotateAuto }, { isAutoFullWithSize() })
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        mFullPlayerFactory?.onQuitFullscreen()
    }

    override fun onVideoPause() {
        // The player's current position is copied here and again on every progress change.
        mCurrentPositionWhenPlaying = getGSYVideoPlayer().currentPositionWhenPlaying
    }

    override fun onProgressChanged(progress: Int) {
        mCurrentPositionWhenPlaying = getGSYVideoPlayer().currentPositionWhenPlaying
    }
}
