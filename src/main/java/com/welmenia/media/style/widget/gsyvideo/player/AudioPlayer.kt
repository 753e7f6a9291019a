/*
 * Plays audio only, on top of the base player, with its own layout. No render view is attached, so
 * the thumbnail layout is the visible content. Every state transition runs the base version first,
 * then forces the thumbnail back to visible. Except in hideAllWidget, it then refreshes the start
 * icon for the new state.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.welmenia.media.style.R

class AudioPlayer : BaseVideoPlayer {
    override fun getLayoutId(): Int {
        return R.layout.player_audio_view
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Playing shows pause and error shows the error icon. Every other state, such as normal or
     * paused, shows the radio-play icon.
     */
    override fun updateStartImage() {
        val imageView = (mStartButton as? ImageView)
        when (mCurrentState) {
            CURRENT_STATE_PLAYING -> imageView?.setImageResource(R.mipmap.icon_video_pause_white_40)
            CURRENT_STATE_ERROR -> imageView?.setImageResource(R.mipmap.icon_video_error_white)
            else -> imageView?.setImageResource(R.mipmap.icon_video_radio_play_white_40)
        }
    }

    /**
     * With nothing attached, playback produces sound only and the thumbnail layout stays the only
     * picture.
     */
    override fun addTextureView() {
        //不添加渲染view
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        // This is set after super so it overrides whatever the base transition did to the
        // thumbnail.
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        // Refreshes the icon, for example to pause when the new state is playing.
        updateStartImage()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToError() {
        super.changeUiToError()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    /**
     * Only visibility is restored here; the start icon is not refreshed.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    /**
     * Clear variants go through the same restore as the show variants, so hiding controls never
     * hides the thumbnail.
     */
    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    /**
     * On completion the icon falls to the radio-play branch unless the state is playing or error.
     */
    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }
}
