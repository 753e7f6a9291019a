/*
 * Provides a live-stream video view built on BaseVideoPlayer that keeps the share, title and back
 * controls and the progress widgets hidden inline, and shows them in the fullscreen copy. init
 * defers that hiding with post, and startWindowFullscreen casts the new fullscreen player and
 * copies the share callback and the isPlayback flag into it. Each UI-state override calls super
 * first and then tells the optional UiStatusChangeListener to show or hide its own widgets. All
 * manager work goes to the CustomVideoManager instance keyed by this player's play tag.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.welmenia.media.utils.VideoMuteHolder
import com.welmenia.media.style.widget.gsyvideo.manager.CustomVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

class LiveVideoPlayer : BaseVideoPlayer {
    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var mShareView: ImageView? = null
    /**
     * Defaults to a no-op, so a share click before setShareCallback is harmless.
     */
    private var onShare: () -> Unit = {}

    /**
     * Click listeners read this field only when clicked, so replacing the callback later still
     * affects listeners that are already attached.
     */
    fun setShareCallback(block: () -> Unit) {
        onShare = block
    }

    override fun getLayoutId(): Int {
        return com.welmenia.media.style.R.layout.player_video_live
    }

    override fun startPlayLogic() {
        // The show type is static library state, so it is reset to 0 before every start; a value
        // another player set would otherwise carry over.
        GSYVideoType.setShowType(0)
        super.startPlayLogic()
    }

    override fun startButtonLogic() {
        GSYVideoType.setShowType(0)
        super.startButtonLogic()
    }

    override fun init(context: Context?) {
        super.init(context)
        // The safe cast yields null rather than throwing when iv_share is not an ImageView.
        mShareView = findViewById<View>(com.welmenia.media.style.R.id.iv_share) as? ImageView
        // Deferred because init runs inside the base constructor, before this subclass's property
        // initializers run; work done earlier would be overwritten when they run.
        post {
            mShareView?.visibility = GONE
            mTitleTextView?.visibility = GONE
            mBackButton?.visibility = GONE
            // Going through the setter also hides the current-time, total-time and progress-bar
            // views.
            isPlayback = false
            mShareView?.setOnClickListener {
                onShare()
            }
        }
    }

    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // Assumes the base creates the fullscreen player from this same class; any other class
        // would throw here.
        val player = super.startWindowFullscreen(context, actionBar, statusBar) as LiveVideoPlayer
        player.post {
            // Calls this inline player's onShare, so the fullscreen copy uses the callback
            // registered on the original.
            player.mShareView?.setOnClickListener {
                onShare()
            }
            player.setViewShowState(player.mShareView, VISIBLE)
            player.setViewShowState(player.mTitleTextView, VISIBLE)
            player.setViewShowState(player.mBackButton, VISIBLE)
            // Copies the flag so the fullscreen progress widgets match the inline player.
            player.isPlayback = this.isPlayback
        }
        return player
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        // Hides the thumbnail overlay once the surface reports an update, so the cover image does
        // not sit over live frames.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // Applies only when the render type is not 0; for type 0, hiding is left to
        // onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != 0 && mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        // Show states call showWidget, while clear, normal, error and hide-all states call
        // hideWidget.
        mUiStatusChangeListener?.hideWidget()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        mUiStatusChangeListener?.showWidget()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // Unless mFirstTouch is set, the start button stays hidden during playback.
        if (!mFirstTouch) {
            setViewShowState(mStartButton, INVISIBLE)
        }
        mUiStatusChangeListener?.showWidget()
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        mUiStatusChangeListener?.hideWidget()
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        mUiStatusChangeListener?.showWidget()
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        mUiStatusChangeListener?.showWidget()
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        mUiStatusChangeListener?.showWidget()
    }

    override fun changeUiToError() {
        super.changeUiToError()
        mUiStatusChangeListener?.hideWidget()
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        mUiStatusChangeListener?.hideWidget()
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        mUiStatusChangeListener?.hideWidget()
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        mUiStatusChangeListener?.hideWidget()
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        mUiStatusChangeListener?.hideWidget()
    }

    /**
     * Null until setUiStatusChangeListener is called; until then every notification is skipped.
     */
    private var mUiStatusChangeListener: UiStatusChangeListener? = null

    interface UiStatusChangeListener {
        fun showWidget()

        fun hideWidget()
    }

    fun setUiStatusChangeListener(listener: UiStatusChangeListener) {
        mUiStatusChangeListener = listener
    }

    /**
     * set mute
     */
    override fun setInternalVideoMute() {
        super.setInternalVideoMute()
        // Runs after the base mute handling and pushes the shared mute flag into this tag's
        // manager.
        CustomVideoManager.instance(getPlayTag()).setNeedMute(VideoMuteHolder.getInstance().isMute)
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // Initialises the tag's manager with the application context on every call, so the manager
        // does not hold onto an Activity.
        CustomVideoManager.instance(playTag).initContext(context.applicationContext)
        return CustomVideoManager.instance(playTag)
    }

    /**
     * Routes fullscreen exit, release and fullscreen lookup through CustomVideoManager with the
     * same tag and ids, so they find the views this player created.
     */
    override fun backFromFull(context: Context?): Boolean {
        return CustomVideoManager.backFromWindowFull(context, getPlayTag())
    }

    override fun releaseVideos() {
        CustomVideoManager.releaseAllVideos(getPlayTag())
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

    /**
     * Shows the current-time, total-time and progress-bar views when true and removes them from
     * layout when false.
     */
    var isPlayback: Boolean = false
        set(value) {
            field = value
            mCurrentTimeTextView.visibility = if (value) VISIBLE else GONE
            mTotalTimeTextView.visibility = if (value) VISIBLE else GONE
            mProgressBar.visibility = if (value) VISIBLE else GONE
        }

}
