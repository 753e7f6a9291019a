/*
 * Default video player callbacks that pause background music whenever video playback starts,
 * resumes or finishes preparing, including after a start error or from fullscreen, so implementers
 * keep this behaviour unless they override a handler.
 */
package com.welmenia.media.style.base.video

import com.welmenia.media.style.music.MusicPlayerManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

/**
 * 播放视频播放需要将音乐暂停的监听事件
 */
interface MusicVideoAllCallBack : VideoAllCallBack {

    /**
     * The thumbnail tap and the start icon tap both pause music.
     */
    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
        MusicPlayerManager.pauseMusic()
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
        MusicPlayerManager.pauseMusic()
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        MusicPlayerManager.pauseMusic()
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {
        MusicPlayerManager.pauseMusic()
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        MusicPlayerManager.pauseMusic()
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        MusicPlayerManager.pauseMusic()
    }
}
