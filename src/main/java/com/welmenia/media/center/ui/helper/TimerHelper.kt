/*
 * Runs an Android CountDownTimer lasting time intervals of countDownInterval, passing whole
 * intervals left to onTick and calling onFinish at the end; call onStart to begin, onDestroy to
 * stop.
 */
package com.welmenia.media.center.ui.helper

import android.os.CountDownTimer

class TimerHelper(
    private val time: Int = 60, //默认1分钟
    private val countDownInterval: Long = 1000L, // 默认1秒
    onTick: (Long) -> Unit, // 回调剩余的是多少S
    onFinish: () -> Unit //完成之后的回调
) {
    private var mCountDownTimer: CountDownTimer? =
        // 总倒计时的时间
        object : CountDownTimer(time * countDownInterval, countDownInterval) {
            override fun onTick(p0: Long) {
                // Integer division truncates, so with a 1000 ms interval, 59400 ms left reports
                // 59.
                onTick.invoke(p0 / countDownInterval)
            }

            override fun onFinish() {
                onFinish.invoke()
            }
        }

    fun onStart(){
        mCountDownTimer?.start()
    }

    fun onDestroy() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }
}
