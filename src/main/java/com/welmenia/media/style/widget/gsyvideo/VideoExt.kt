/*
 * Decides whether a playback action runs at once on the caller's thread or later on the UI thread.
 */
package com.welmenia.media.style.widget.gsyvideo

import com.blankj.utilcode.util.AppUtils
import com.welmenia.media.extensions.runOnUIThread

/**
 * 开启自动后台播放时，延迟后在UI线程执行，且仅在应用处于前台时执行；否则立即执行
 */
fun executePlayStrategy(isAutoBackgroundPlay: () -> Boolean, delayInMillis: Long = 200, onNext: () -> Unit) {
    if (isAutoBackgroundPlay()) {
        runOnUIThread(delayInMillis) {
            // If the app is in the background when the delay ends, onNext is dropped and not
            // retried.
            if (AppUtils.isAppForeground()) {
                onNext()
            }
        }
    } else {
        onNext()
    }
}
