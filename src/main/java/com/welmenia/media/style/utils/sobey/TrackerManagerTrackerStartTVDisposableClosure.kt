/*
 * Error handler for the TV play-duration report; it discards every Throwable.
 */
package com.welmenia.media.style.utils.sobey

/**
 * 电视时长上报 - onError Handler
 */
internal object TrackerManagerTrackerStartTVDisposableClosure : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }

}
