/*
 * Main-thread countdown that reports the time left, split into days, hours, minutes and seconds,
 * every countdownInterval milliseconds until it reaches zero. start records a deadline on the
 * elapsedRealtime clock and posts the first message. On each message the handler recomputes the
 * time left from that deadline, so late deliveries do not add up, and it posts the next message
 * until all four units are zero. cancel sets a flag and removes pending messages, and it shares
 * the object's lock with start and the handler.
 */
package com.welmenia.media.style.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

abstract class CountdownTask(private val millisInFuture: Long,
                             private val countdownInterval: Long) {
    companion object {
        private const val MSG = 1
    }

    private var mCancelled = false
    private var mStopTimeInFuture: Long = 0L

    // Milliseconds per day, hour, minute and second
    private val unitLen = intArrayOf(86400000, 3600000, 60000, 1000)
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            synchronized(this@CountdownTask) {
                if (mCancelled) {
                    return
                }

                val millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime()
                val (day, hour, minute, second) = getMillis2Date(millisLeft)
                onTick(day, hour, minute, second)
                // Any remainder under one second, including a negative one, already yields all
                // zeros, so onFinish can fire up to a second before the deadline.
                if (day <= 0 && hour <= 0 && second <= 0 && minute <= 0) {
                    onFinish()
                } else {
                    val msg = obtainMessage(MSG)
                    sendMessageDelayed(msg, countdownInterval)
                }
            }
        }
    }

    @Synchronized
    fun cancel() {
        mCancelled = true
        mHandler.removeMessages(MSG)
    }

    abstract fun onTick(day: Int, hour: Int, minute: Int, second: Int)

    abstract fun onFinish()

    @Synchronized
    fun start(): CountdownTask {
        mCancelled = false
        // A zero or negative duration calls onFinish at once, without any onTick.
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        mHandler.sendMessage(mHandler.obtainMessage(MSG))
        return this
    }

    private fun getMillis2Date(millisLeft: Long): Date {
        var millisLeftLocal = millisLeft
        // Integer division truncates, so 90500 ms gives 0 days, 0 hours, 1 minute and 30 seconds,
        // and the remaining 500 ms is dropped.
        val day = millisLeftLocal / unitLen[0]
        millisLeftLocal -= unitLen[0] * day
        val hour = millisLeftLocal / unitLen[1]
        millisLeftLocal -= unitLen[1] * hour
        val minute = millisLeftLocal / unitLen[2]
        millisLeftLocal -= unitLen[2] * minute
        val second = millisLeftLocal / unitLen[3]
        millisLeftLocal -= unitLen[3] * second

        return Date(day.toInt(), hour.toInt(), minute.toInt(), second.toInt())
    }

    private data class Date(val day: Int, val hour: Int, val minute: Int, val second: Int)
}
