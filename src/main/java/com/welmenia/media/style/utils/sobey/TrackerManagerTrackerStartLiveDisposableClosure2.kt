/*
 * Success handler for the live play-duration report: each call sends the saved phone, source id
 * and name, duration and live type to Statistics2MainInit.livePlay, ignoring its Long argument.
 */
package com.welmenia.media.style.utils.sobey

import com.example.sdk2.statisticssdk.Statistics2MainInit
import com.welmenia.media.utils.UserSaved

/**
 * 直播时长上报
 */
internal class TrackerManagerTrackerStartLiveDisposableClosure2 constructor(
    private val sourceId: String,
    private val sourceName: String,
    private val second: Long,
    private val liveType: Int
) : (Long) -> Unit {
    override fun invoke(aLong: Long) {
        // toInt keeps only the low 32 bits, so 3000000000 seconds would arrive negative.
        Statistics2MainInit.livePlay(
            UserSaved.getPhone(),
            sourceId, //播放的ID
            sourceName,
            second.toInt(), //时长
            liveType //直播的类型
        )
    }
}
