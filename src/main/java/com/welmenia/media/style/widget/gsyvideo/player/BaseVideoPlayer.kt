/*
 * Wraps the GSY standard player so that every instance works through the shared GSYVideoManager
 * singleton, and keeps one app-wide mute flag as the source of truth. The mute checkbox, the
 * manager's mute setting and the flag are synced in several places: in setMute, in the deferred
 * setup in init, after start, when fullscreen is entered and when it is left. Player callbacks
 * first run the base-class handling and then reach the listener. When fullscreen is entered, the
 * fullscreen instance created by the base class receives the same listener, so callbacks keep
 * arriving while it is shown.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.VideoMuteHolder
import com.welmenia.media.style.widget.gsyvideo.listener.MediaPlayerListener
import com.welmenia.media.utils.cache.SamplePlayerCache
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

/**
 * Shared base for the app's video players: it keeps the mute checkbox in step with
 * VideoMuteHolder's app-wide flag, plays or cancels a Lottie loading animation on each UI state
 * change, and forwards player callbacks to one MediaPlayerListener.
 */
abstract class BaseVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    private var isSoundMute = false
    /**
     * This stays null if the layout has no iv_mute view or if that view is not a CheckBox, so
     * every use is a safe call.
     */
    private var mMuteView: CheckBox? = null
    protected var mMediaPlayerListener: MediaPlayerListener? = null

    /**
     * The global flag is written before the checkbox. Changing isChecked can fire the listener
     * registered in init, which writes the same value again and does no harm. The value is then
     * pushed to the shared manager.
     */
    open fun setMute(mute: Boolean) {
        isSoundMute = mute
        VideoMuteHolder.getInstance().isMute = mute
        mMuteView?.isChecked = mute
        setInternalVideoMute()
    }

    override fun init(context: Context?) {
        super.init(context)
        // Debug logging for the library is switched on each time a player is initialised.
        Debuger.enable()
        // The safe cast yields null here instead of throwing when the view has another type.
        mMuteView = findViewById<View>(R.id.iv_mute) as? CheckBox
        // This block is posted so it runs after construction finishes and after any state set
        // during the same pass on the UI thread.
        post {
            // -1: 尚未设置播放状态
            if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
                mThumbImageViewLayout.visibility = View.VISIBLE
            }
            // The checkbox is synced before the listener exists, so this first sync cannot trigger
            // a mute write.
            mMuteView?.isChecked = VideoMuteHolder.getInstance().isMute
            mMuteView?.setOnCheckedChangeListener { _, isChecked ->
                isSoundMute = isChecked
                VideoMuteHolder.getInstance().isMute = isChecked
                setInternalVideoMute()
            }
        }
    }

    /**
     * Any request to hide the thumbnail layout (INVISIBLE or GONE) is dropped, and only requests
     * to show it reach the base class. Code that needs to hide the thumbnail must set its
     * visibility directly.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer? {
        // The base class builds a separate fullscreen player. The cast below requires that player
        // to be a BaseVideoPlayer.
        val player = super.startWindowFullscreen(context, actionBar, statusBar)
        val basePlayer = player as BaseVideoPlayer
        basePlayer.mMuteView?.isChecked = VideoMuteHolder.getInstance().isMute
        basePlayer.setMediaPlayerListener(mMediaPlayerListener)
        return basePlayer
    }

    /**
     * This reads the global flag, not the per-view field. On the single shared manager, the most
     * recent writer wins.
     */
    open fun setInternalVideoMute() {
        val mute = VideoMuteHolder.getInstance().isMute
        GSYVideoManager.instance().setNeedMute(mute)
    }

    override fun clearFullscreenLayout() {
        super.clearFullscreenLayout()
        // The fullscreen copy may have changed the global flag while it was shown, so the checkbox
        // is refreshed here.
        mMuteView?.isChecked = VideoMuteHolder.getInstance().isMute
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        // The global flag is reapplied once playback starts, so a mute change made from another
        // player or from fullscreen takes effect.
        setInternalVideoMute()
        mMuteView?.isChecked = VideoMuteHolder.getInstance().isMute
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        // The loading view animates only when the layout supplies a LottieAnimationView. The
        // preparing and both buffering states play the animation, and every other state cancels
        // it.
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).playAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
        // A pause also refreshes the pause cover, which no other state change does here.
        updatePauseCover()
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).playAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
    }


    override fun changeUiToError() {
        super.changeUiToError()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).playAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
    }

    override fun updateStartImage() {
        val imageView = mStartButton as? ImageView
        // PLAYING shows the pause icon and ERROR shows the error icon. Any other state, for
        // example PAUSE, NORMAL or COMPLETE, shows the play icon. Nothing happens if mStartButton
        // is not an ImageView.
        when (mCurrentState) {
            CURRENT_STATE_PLAYING -> imageView?.setImageResource(R.mipmap.icon_video_pause_white_40)
            CURRENT_STATE_ERROR -> imageView?.setImageResource(R.mipmap.icon_video_error_white)
            else -> imageView?.setImageResource(R.mipmap.icon_video_play_white_40)
        }
    }

    override fun showWifiDialog() {
        // The dialog appears only when Wi-Fi is not available and the user has not yet agreed to
        // play without it. Confirming stores true, so later calls skip the dialog and start at
        // once. Cancelling stores false and does not start playback.
        if (!NetworkUtils.isWifiAvailable() && !SamplePlayerCache.getInstance().playWithoutWifi) {
            //上方已经判断网络状态不需要再判断，弹窗选择监听
            DialogManager.showMessageDialog(context, R.string.no_wifi_warning.toText(), onConfirm = {
                //继续播放
                SamplePlayerCache.getInstance().playWithoutWifi = true
                startPlayLogic()
            }, onCancel = {
                //取消
                SamplePlayerCache.getInstance().playWithoutWifi = false
            })
        } else {
            //上方已经判断网络状态不需要再判断
            startPlayLogic()
        }
    }

    fun getSurfaceContainer(): View = mTextureViewContainer

    override fun getEnlargeImageRes(): Int {
        return R.mipmap.icon_video_full_white_24
    }

    override fun getShrinkImageRes(): Int {
        return R.mipmap.icon_video_full_screen_exit_white_24
    }

    open fun isPlaying(): Boolean {
        // This checks getCurrentPlayer, so while fullscreen is shown the fullscreen copy's state
        // is reported.
        return getCurrentPlayer().currentState == CURRENT_STATE_PLAYING
    }

    open fun isPause(): Boolean {
        return getCurrentPlayer().currentState == CURRENT_STATE_PAUSE
    }

    open val originUrl: String?
        get() = mOriginUrl

    /**
     * Only one listener is held. A new call replaces it, and null stops forwarding.
     */
    open fun setMediaPlayerListener(mediaPlayerListener: MediaPlayerListener?) {
        this.mMediaPlayerListener = mediaPlayerListener
    }

    override fun onPrepared() {
        // Each forwarded callback below calls super first, so the listener sees state that the
        // base class has already updated.
        super.onPrepared()
        mMediaPlayerListener?.onPrepared()
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        mMediaPlayerListener?.onAutoCompletion()
    }

    override fun onCompletion() {
        super.onCompletion()
        mMediaPlayerListener?.onCompletion()
    }

    override fun onBufferingUpdate(percent: Int) {
        super.onBufferingUpdate(percent)
        mMediaPlayerListener?.onBufferingUpdate(percent)
    }

    override fun onSeekComplete() {
        super.onSeekComplete()
        mMediaPlayerListener?.onSeekComplete()
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        mMediaPlayerListener?.onError(what, extra)
    }

    override fun onInfo(what: Int, extra: Int) {
        super.onInfo(what, extra)
        mMediaPlayerListener?.onInfo(what, extra)
    }

    override fun onVideoSizeChanged() {
        super.onVideoSizeChanged()
        mMediaPlayerListener?.onVideoSizeChanged()
    }

    override fun onBackFullscreen() {
        super.onBackFullscreen()
        mMediaPlayerListener?.onBackFullscreen()
    }

    override fun onVideoPause() {
        super.onVideoPause()
        mMediaPlayerListener?.onVideoPause()
    }

    override fun onVideoResume() {
        super.onVideoResume()
        mMediaPlayerListener?.onVideoResume()
    }

    override fun onVideoResume(seek: Boolean) {
        super.onVideoResume(seek)
        mMediaPlayerListener?.onVideoResume(seek)
    }

    override fun showDragProgressTextOnSeekBar(fromUser: Boolean, progress: Int) {
        // Unlike the other forwards, the listener runs before super and is told the progress
        // whether or not the user is dragging.
        mMediaPlayerListener?.onProgressChanged(progress)
        super.showDragProgressTextOnSeekBar(fromUser, progress)
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // The application context is passed, so the singleton does not keep this view's Activity.
        GSYVideoManager.instance().initContext(context.applicationContext)
        return GSYVideoManager.instance()
    }

    /**
     * The manager's static helpers and ids are used for fullscreen and small-window handling, so
     * lookups for those windows match what the manager creates.
     */
    override fun backFromFull(context: Context?) = GSYVideoManager.backFromWindowFull(context)

    override fun releaseVideos() {
        GSYVideoManager.releaseAllVideos()
    }

    override fun getFullId(): Int {
        return GSYVideoManager.FULLSCREEN_ID
    }

    override fun getSmallId(): Int {
        return GSYVideoManager.SMALL_ID
    }

    open fun isFullState(activity: Activity?): Boolean {
        return GSYVideoManager.isFullState(activity)
    }

}
