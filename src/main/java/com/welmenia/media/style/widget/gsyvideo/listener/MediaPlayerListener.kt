package com.welmenia.media.style.widget.gsyvideo.listener

/**
 * The player's media events as BaseVideoPlayer passes them on to one listener, with the playing
 * progress besides.
 */
interface MediaPlayerListener {
    fun onPrepared()

    fun onAutoCompletion()

    fun onCompletion()

    fun onBufferingUpdate(percent: Int)

    fun onSeekComplete()

    fun onError(what: Int, extra: Int)

    fun onInfo(what: Int, extra: Int)

    fun onVideoSizeChanged()

    fun onBackFullscreen()

    fun onVideoPause()

    fun onVideoResume()

    fun onVideoResume(seek: Boolean)

    fun onProgressChanged(progress: Int)
}
