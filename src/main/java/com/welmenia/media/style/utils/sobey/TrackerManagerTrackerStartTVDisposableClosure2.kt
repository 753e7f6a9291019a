/*
 * Success handler for the TV play-duration report: each call sends the saved phone, channel id and
 * name, duration and live type to Statistics2MainInit.tvPlay, ignoring its Long argument.
 */
package com.welmenia.media.style.utils.sobey

import com.example.sdk2.statisticssdk.Statistics2MainInit
import com.welmenia.media.utils.UserSaved

/**
 * 电视时长上报
 */
internal class TrackerManagerTrackerStartTVDisposableClosure2 constructor(
    private val channelId: String,
    private val channelName: String,
    private val second: Long,
    private val liveType: Int
) : (Long) -> Unit {

    override fun invoke(aLong: Long) {
        Statistics2MainInit.tvPlay(
            UserSaved.getPhone(),
            channelId,
            channelName,
            second.toInt(), //时长
            liveType  //直播的类型
        )
    }
}
