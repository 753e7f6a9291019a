/*
 * Provides a video view with a broadcasting mode. When isBroadcasting is true, no texture view is
 * added and the fullscreen button is invisible. In that mode every UI-state change keeps the
 * thumbnail layout visible and refreshes the start icon to a radio-style play image. Otherwise it
 * behaves like the base player, except that the bottom container is hidden while preparing and
 * paused. startWindowFullscreen copies the flag into the fullscreen copy after posting.
 * onVideoResume restarts only from pause and always resets the stored position. Manager calls go
 * to the CustomVideoManager instance for this play tag.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.widget.ImageView
import com.welmenia.media.utils.VideoMuteHolder
import com.welmenia.media.style.widget.gsyvideo.manager.CustomVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

class TelecastPlayer : BaseVideoPlayer {
    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return com.welmenia.media.style.R.layout.player_video_tr
    }

    override fun startPlayLogic() {
        GSYVideoType.setShowType(0)
        super.startPlayLogic()
    }

    override fun startButtonLogic() {
        GSYVideoType.setShowType(0)
        super.startButtonLogic()
    }

    override fun init(context: Context?) {
        super.init(context)
        // Posted so it runs after this subclass's property initializers, which follow the base
        // constructor that calls init.
        post {
            mTitleTextView?.visibility = GONE
            mBackButton?.visibility = GONE
            // Set through the setter, which also makes the fullscreen button visible.
            isBroadcasting = false
        }
    }

    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // Assumes the base builds the fullscreen player as a TelecastPlayer; otherwise the cast
        // throws.
        val player =
            super.startWindowFullscreen(context, actionBar, statusBar) as TelecastPlayer
        player.post {
            player.setViewShowState(player.mTitleTextView, VISIBLE)
            player.setViewShowState(player.mBackButton, VISIBLE)
            // Copying the flag through the setter also hides the fullscreen button in the
            // fullscreen copy when broadcasting.
            player.isBroadcasting = this.isBroadcasting
        }
        return player
    }

    /**
     * Picks the icon from the state: PLAYING gives pause and ERROR gives error; any other state
     * gives radio-play when broadcasting and plain play otherwise. For example, a paused player
     * that is broadcasting shows the radio-play icon.
     */
    override fun updateStartImage() {
        val imageView = mStartButton as? ImageView
        when (mCurrentState) {
            CURRENT_STATE_PLAYING -> {
                imageView?.setImageResource(com.welmenia.media.style.R.mipmap.icon_video_pause_white_40)
            }
            CURRENT_STATE_ERROR -> {
                imageView?.setImageResource(com.welmenia.media.style.R.mipmap.icon_video_error_white)
            }
            else -> {
                if (isBroadcasting) {
                    imageView?.setImageResource(com.welmenia.media.style.R.mipmap.icon_video_radio_play_white_40)
                } else {
                    imageView?.setImageResource(com.welmenia.media.style.R.mipmap.icon_video_play_white_40)
                }
            }
        }
    }

    /**
     * Runs after super so it overrides whatever thumbnail visibility and icon the base set; every
     * state override below follows the same pattern.
     */
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
        // Hidden whether or not the player is broadcasting.
        setViewShowState(mBottomContainer, INVISIBLE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
        // Unless mFirstTouch is set, the start button and bottom container stay hidden during
        // playback.
        if (!mFirstTouch) {
            setViewShowState(mStartButton, INVISIBLE)
            setViewShowState(mBottomContainer, INVISIBLE)
        }
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
        setViewShowState(mBottomContainer, INVISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToError() {
        super.changeUiToError()
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    /**
     * Keeps the thumbnail visible but, unlike the state overrides, leaves the start icon as it is.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
        }
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    /**
     * The flag is read only when this is called; setting isBroadcasting later does not remove a
     * texture view that was already added.
     */
    override fun addTextureView() {
        if (!isBroadcasting) {
            super.addTextureView()
        }
    }

    override fun onVideoResume(seek: Boolean) {
        // Cleared on every resume, even when the state is not PAUSE and nothing restarts.
        mPauseBeforePrepared = false
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                // Resumes only from PAUSE; the seek argument is passed on to the listener but not
                // used for positioning here.
                gsyVideoManager.start()
                setStateAndUi(CURRENT_STATE_PLAYING)
                if (!mReleaseWhenLossAudio) {
                    // Requests transient audio focus on the music stream unless the player is set
                    // to release on audio loss.
                    mAudioManager?.requestAudioFocus(
                        onAudioFocusChangeListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                    )
                }
                // The stored position is reset to 0 instead of being used for a seek.
                mCurrentPosition = 0
            } catch (e: Exception) {
                // Failures are printed and swallowed, so the listener below is still notified.
                e.printStackTrace()
            }
        }
        mMediaPlayerListener?.onVideoResume(seek)
    }

    var isBroadcasting: Boolean = false
        set(value) {
            field = value
            // Reads the backing field just assigned; the button is INVISIBLE, so it keeps its
            // layout space.
            mFullscreenButton.visibility = if (this.isBroadcasting) INVISIBLE else VISIBLE
        }

    /**
     * set mute
     */
    override fun setInternalVideoMute() {
        super.setInternalVideoMute()
        // Pushes the shared mute flag into this tag's manager after the base mute handling.
        CustomVideoManager.instance(getPlayTag()).setNeedMute(VideoMuteHolder.getInstance().isMute)
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // Initialises the tag's manager with the application context before returning that same
        // instance.
        CustomVideoManager.instance(playTag).initContext(context.applicationContext)
        return CustomVideoManager.instance(playTag)
    }

    /**
     * Uses the same play tag as getGSYVideoManager, so fullscreen exit and release act on this
     * player's manager.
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

}
