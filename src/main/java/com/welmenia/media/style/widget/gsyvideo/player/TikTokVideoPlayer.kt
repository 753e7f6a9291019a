/*
 * A video player view for a vertical feed, built on a GSY base player, that hides its share,
 * screenshot, title and back controls inline and shows them only on the fullscreen player. Taps on
 * share and screenshot go to lambdas the caller sets, and a screenshot passes the frame from
 * taskShotPic on to that lambda. Manager lookup, fullscreen exit, release, the full and small view
 * ids and the mute setting all go through CustomVideoManager, with playTag passed wherever an
 * instance is fetched. Outside fullscreen the start button is hidden after every UI state change,
 * and show type is reset to 0 before each start.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.widget.ImageView

import com.welmenia.media.style.R
import com.welmenia.media.utils.VideoMuteHolder
import com.welmenia.media.style.widget.gsyvideo.manager.CustomVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

class TikTokVideoPlayer : BaseVideoPlayer {

    /**
     * No-op defaults, so a tap before a callback is set does nothing.
     */
    private var onShare: () -> Unit = {}
    private var onScreenshot: (Bitmap) -> Unit = {}

    /**
     * Looked up with as?, so a layout without these ids leaves them null and every ?. call below
     * skips them.
     */
    private var mShareView: ImageView? = null
    private var mScreenshotView: ImageView? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 设置分享回调函数
     */
    fun setShareCallback(block: () -> Unit) {
        onShare = block
    }

    /**
     * 设置截图回调函数
     */
    fun setScreenshotCallback(block: (Bitmap) -> Unit) {
        onScreenshot = block
    }

    override fun getLayoutId(): Int {
        return R.layout.player_video_tiktok
    }

    /**
     * 开始播放
     */
    override fun startPlayLogic() {
        // Show type is global GSYVideoType state, so it is reset here in case another player
        // changed it.
        GSYVideoType.setShowType(0)
        super.startPlayLogic()
    }

    override fun startButtonLogic() {
        GSYVideoType.setShowType(0)
        super.startButtonLogic()
    }

    override fun init(context: Context?) {
        super.init(context)

        mShareView = findViewById<View>(R.id.iv_share) as? ImageView
        mScreenshotView = findViewById<View>(R.id.iv_screen) as? ImageView

        // Deferred to a later pass of the UI loop, so these settings land after init and whatever
        // it set have run.
        post {
            mShareView?.visibility = View.GONE
            mScreenshotView?.visibility = View.GONE
            mTitleTextView?.visibility = View.GONE
            mBackButton?.visibility = View.GONE

            mShareView?.setOnClickListener { onShare() }

            mScreenshotView?.setOnClickListener {
                screenshot {
                    onScreenshot(it)
                }
            }
        }
    }

    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The fullscreen player is a separate instance with no-op callbacks of its own, so its
        // listeners capture this player's onShare and onScreenshot, and screenshot runs on this
        // player.
        val player = super.startWindowFullscreen(context, actionBar, statusBar) as TikTokVideoPlayer

        player.post {
            player.mShareView?.setOnClickListener { onShare() }
            player.mScreenshotView?.setOnClickListener {
                screenshot {
                    onScreenshot(it)
                }
            }

            // Shown through setViewShowState because init hid these controls on every instance,
            // the fullscreen one included.
            player.setViewShowState(player.mShareView, View.VISIBLE)
            player.setViewShowState(player.mScreenshotView, View.VISIBLE)
            player.setViewShowState(player.mTitleTextView, View.VISIBLE)
            player.setViewShowState(player.mBackButton, View.VISIBLE)
            player.setViewShowState(player.mStartButton, View.VISIBLE)
        }

        return player
    }

    /**
     * 截取当前画面，回调的是截图的副本
     */
    fun screenshot(block: ((Bitmap) -> Unit)? = null) {
        // Nothing is called when the frame is null or no block is given.
        taskShotPic { bitmap ->
            if (bitmap != null && block != null) {
                block(Bitmap.createBitmap(bitmap))
            }
        }
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // Clearing after the super call overrides whatever the base set from this move's deltas.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不允许通过滑动调节音量和亮度
        mChangeVolume = false
        mBrightness = false
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        // The thumbnail covers the video until the surface reports a drawn frame.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE)
        }
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // With the TEXTURE render type the thumbnail waits for onSurfaceUpdated; other render
        // types hide it as soon as the surface exists.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.INVISIBLE)
            }
        }
    }

    fun togglePlay() {
        // Delegates to the base double-tap handler, so it acts like a double tap on the video.
        touchDoubleUp()
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        // Inline, the start button stays hidden in every state; fullscreen keeps the base
        // behaviour.
        if (!isIfCurrentIsFullscreen) setViewShowState(mStartButton, View.INVISIBLE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        if (!isIfCurrentIsFullscreen) setViewShowState(mStartButton, View.INVISIBLE)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        if (!isIfCurrentIsFullscreen) setViewShowState(mStartButton, View.INVISIBLE)
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        if (!isIfCurrentIsFullscreen) setViewShowState(mStartButton, View.INVISIBLE)
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        if (!isIfCurrentIsFullscreen) setViewShowState(mStartButton, View.INVISIBLE)
    }

    fun showBottomContainer(visible: Boolean) {
        // The container and the thin progress bar are kept opposite: visible true shows the
        // container and hides the bar, false does the reverse.
        setViewShowState(mBottomContainer, if (visible) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mBottomProgressBar, if (visible) View.INVISIBLE else View.VISIBLE)
    }

    /**
     * 设置是否静音
     */
    override fun setInternalVideoMute() {
        super.setInternalVideoMute()
        // The shared VideoMuteHolder flag decides muting, so one setting applies to the manager
        // for this tag.
        CustomVideoManager.instance(playTag).setNeedMute(VideoMuteHolder.getInstance().isMute)
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // The application context is passed on every lookup, so the manager never holds an
        // Activity.
        CustomVideoManager.instance(playTag).initContext(context.applicationContext)
        return CustomVideoManager.instance(playTag)
    }

    override fun backFromFull(context: Context?): Boolean {
        return CustomVideoManager.backFromWindowFull(context, playTag)
    }

    override fun releaseVideos() {
        CustomVideoManager.releaseAllVideos(playTag)
    }

    override fun getFullId(): Int {
        return CustomVideoManager.FULLSCREEN_ID
    }

    override fun getSmallId(): Int {
        return CustomVideoManager.SMALL_ID
    }

    override fun isFullState(activity: Activity?): Boolean {
        return CustomVideoManager.isFullState(activity)
    }

    override fun getEnlargeImageRes(): Int {
        // 0 is never a valid resource id, so no custom enlarge or shrink icon is supplied.
        return 0
    }

    override fun getShrinkImageRes(): Int {
        return 0
    }
}
