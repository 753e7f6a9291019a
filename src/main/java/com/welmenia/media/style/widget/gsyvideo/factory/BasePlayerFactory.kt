/*
 * Declares the contract for an object that supplies a player of type T, an optional option builder
 * and fullscreen behaviour, and that receives GSY playback, click and state callbacks. It extends
 * VideoAllCallBack, MediaPlayerListener and GSYStateUiListener, and every callback it overrides
 * here has an empty body, so an implementer overrides only the events it needs. Within this
 * interface, only getGSYVideoPlayer, initFullscreen and showFull lack bodies.
 */
package com.welmenia.media.style.widget.gsyvideo.factory

import android.content.res.Configuration
import com.welmenia.media.style.widget.gsyvideo.listener.MediaPlayerListener
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationOption

/**
 * 播放器约束与行为
 * 子类必须实现：
 * 1.getGSYVideoPlayer()
 * 2.initFullscreen()
 * 3.showFull()
 * 其余回调均有空的默认实现
 */
interface BasePlayerFactory<T : BaseVideoPlayer> : VideoAllCallBack, MediaPlayerListener, GSYStateUiListener {

    /**
     * Each read of gsyVideoPlayer calls this again, so an implementation that constructs a player
     * here would return a different instance on every read.
     */
    fun getGSYVideoPlayer(): T

    val gsyVideoPlayer: T get() = getGSYVideoPlayer()

    /**
     * 全屏后屏幕朝向调整为固定的方向
     */
    val orientationOption: OrientationOption?
        get() = null

    /**
     * 全屏是否旋转屏幕，默认true
     */
    val orientationRotateAuto: Boolean
        get() = true

    /**
     * 播放器配置，默认null
     */
    fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder? = null

    /**
     * Like gsyVideoPlayer, this goes through getGSYVideoOptionBuilder on every access; with the
     * default it is null.
     */
    val gsyVideoOptionBuilder: GSYVideoOptionBuilder? get() = getGSYVideoOptionBuilder()

    /**
     * 全屏时隐藏ActionBar/TitleBar，默认true
     */
    fun hideActionBarWhenFull(): Boolean = true

    /**
     * 全屏时隐藏StatusBar，默认true
     */
    fun hideStatusBarWhenFull(): Boolean = true

    /**
     * 自动尝试适应播放尺寸并全屏
     */
    fun isAutoFullWithSize(): Boolean {
        return false
    }

    /**
     * 自动尝试后台播放
     */
    fun isAutoBackgroundPlay(): Boolean {
        // Defaults to false. An implementer can return GSYVideo.isAutoBackgroundPlay() to follow
        // the stored setting, and the function's shape fits executePlayStrategy's
        // isAutoBackgroundPlay parameter.
        return false
    }

    fun initFullscreen()

    /**
     * 配置统一的播放UI
     */
    fun initVideoBuilderMode() {}

    /**
     * 拦截全屏监听
     */
    fun clickForFullScreen() {}

    /**
     * Empty by default; it receives the new Configuration for implementers that react to changes
     * such as orientation.
     */
    fun onBaseConfigurationChanged(newConfig: Configuration) {}

    fun showFull()

    /**
     * From here on, every callback override is an empty no-op, so calling super from an
     * implementer's override does nothing.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {}

    /**
     * 退出全屏
     */
    override fun onBackFullscreen() {}

    override fun onAutoCompletion() {}

    override fun onCompletion() {}

    /**
     * 自定义播放器暂停回调
     */
    fun onCustomPlayerPause() {}

    /**
     * 自定义播放器继续播放回调
     */
    fun onCustomPlayerResume() {}

    override fun onBufferingUpdate(percent: Int) {}

    override fun onComplete(url: String?, vararg objects: Any?) {}

    override fun onSeekComplete() {}

    override fun onError(what: Int, extra: Int) {}

    override fun onInfo(what: Int, extra: Int) {}

    override fun onStateChanged(state: Int) {}

    /**
     * There are two onPrepared overloads, this one with no arguments and the url/varargs one
     * below; overriding one does not cover the other.
     */
    override fun onPrepared() {}

    override fun onProgressChanged(progress: Int) {}

    override fun onStartPrepared(url: String?, vararg objects: Any?) {}

    override fun onPrepared(url: String?, vararg objects: Any?) {}

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {}

    override fun onClickStartError(url: String?, vararg objects: Any?) {}

    override fun onClickStop(url: String?, vararg objects: Any?) {}

    override fun onClickResume(url: String?, vararg objects: Any?) {}

    override fun onClickBlank(url: String?, vararg objects: Any?) {}

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {}

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {}

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {}

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {}

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {}

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {}

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {}

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {}

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {}

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {}

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {}

    override fun onPlayError(url: String?, vararg objects: Any?) {}

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {}

    override fun onVideoSizeChanged() {}

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {}

    /**
     * onVideoResume has a Boolean overload and a no-argument overload; both are empty and must be
     * overridden separately.
     */
    override fun onVideoResume(seek: Boolean) {}
    override fun onVideoPause() {}
    override fun onVideoResume() {}


}
