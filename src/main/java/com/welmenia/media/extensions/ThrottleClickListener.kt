package com.welmenia.media.extensions

import android.os.SystemClock
import android.view.View
import java.util.concurrent.TimeUnit

/** Passes a click on only when interval (in unit) has gone by since the last click it passed on. */
class ThrottleClickListener(
    private val interval: Long,
    private val unit: TimeUnit,
    private val block: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= unit.toMillis(interval)) {
            lastClickTime = now
            block(v)
        }
    }
}
