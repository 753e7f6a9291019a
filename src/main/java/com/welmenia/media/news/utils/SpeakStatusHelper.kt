/*
 * Runs a three-state machine (0 ready, 1 playing, 2 paused) that reads a list of strings aloud
 * through SpeakUtils in response to clicks on one image view. The view shows an animated GIF while
 * playing and a static icon otherwise, and an optional callback is told of each state change.
 * startSpeak must be called first to attach the click handler, while pauseSpeak and resumeSpeak
 * only act from the matching state.
 */
package com.welmenia.media.news.utils

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.news.R
import com.welmenia.media.utils.SpeakUtils
import pl.droidsonroids.gif.GifDrawable

/**
 *单篇新闻播报语音
 */
class SpeakStatusHelper(private val activity: FragmentActivity, private val view: AppCompatImageView) {

    interface SpeakStatusCallback {
        fun onSpeakPrepared()
        fun onSpeakPlaying()
        fun onSpeakPaused()
    }

    /**
     * 状态：
     * 0 准备播报; 1 正在播放; 2 暂停
     */
    private var mSpeakStatus = 0
    private var mSpeakStatusCallback: SpeakStatusCallback? = null
    private var mSpeakUtils = SpeakUtils(activity)

    /**
     * Registers SpeakUtils with the activity lifecycle once, when the helper is built.
     */
    init {
        //标记生命周期
        activity.lifecycle.addObserver(mSpeakUtils)
    }

    /**
     * 开始播报
     */
    fun startSpeak(list: MutableList<String>) {
        // The click handler keeps a reference to this list, so a later click from state 0 speaks
        // whatever the list holds at that moment.
        view.throttleClick {
            when (mSpeakStatus) {
                // The completion hook is set before speaking starts, so reaching the end of the
                // list returns the state to 0 and restores the static icon.
                0 -> {
                    //开始播放
                    mSpeakUtils.onComplement = {
                        mSpeakStatus = 0
                        mSpeakStatusCallback?.onSpeakPrepared()
                        setImageRes(false)
                    }
                    // An empty list speaks nothing, but the state still moves to 1 and the GIF
                    // still shows.
                    if (list.isNotEmpty()) {
                        mSpeakUtils.speakList(list)
                    }
                    mSpeakStatus = 1
                    mSpeakStatusCallback?.onSpeakPlaying()
                    setImageRes(true)
                }
                1 -> {
                    //暂停播放
                    mSpeakUtils.pause()
                    mSpeakStatus = 2
                    mSpeakStatusCallback?.onSpeakPaused()
                    setImageRes(false)
                }
                2 -> {
                    //恢复播放
                    mSpeakUtils.resume()
                    mSpeakStatus = 1
                    mSpeakStatusCallback?.onSpeakPlaying()
                    setImageRes(true)
                }
            }
        }
    }

    /**
     * 暂停播报
     */
    fun pauseSpeak() {
        // This does nothing from states 0 and 2.
        if (mSpeakStatus == 1) {
            mSpeakUtils.pause()
            mSpeakStatus = 2
            setImageRes(false)
            mSpeakStatusCallback?.onSpeakPaused()
        }
    }

    /**
     * 恢复播报
     */
    fun resumeSpeak() {
        if (mSpeakStatus == 2) {
            mSpeakUtils.resume()
            mSpeakStatus = 1
            setImageRes(true)
            mSpeakStatusCallback?.onSpeakPlaying()
        }
    }

    private fun setImageRes(isPlay: Boolean) {
        if (isPlay) {
            // Each switch to playing decodes a new GifDrawable from the resource.
            view.setImageDrawable(GifDrawable(activity.resources, R.drawable.icon_tv_play_tag))
        } else {
            view.setImageResource(R.mipmap.icon_com_listen_news)
        }
    }

    /**
     * Only one callback is held, so a later call replaces the earlier one.
     */
    fun setSpeakStatusCallback(callback: SpeakStatusCallback) {
        this.mSpeakStatusCallback = callback
    }
}
