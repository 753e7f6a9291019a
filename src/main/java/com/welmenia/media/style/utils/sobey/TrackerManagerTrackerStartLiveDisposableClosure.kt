/*
 * Error handler for the live play-duration report; it discards every Throwable.
 */
package com.welmenia.media.style.utils.sobey

/**
 * 直播时长上报 - onError Handler
 */
internal object TrackerManagerTrackerStartLiveDisposableClosure : (Throwable) -> Unit  {
    override fun invoke(it: Throwable) {
    }
}
