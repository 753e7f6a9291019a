/*
 * Sends each playback start or stop to up to three trackers: TrackerManager, Tracker2Manager and
 * StatisticsManager. The first two get empty strings in place of a null id or title, while
 * StatisticsManager gets them unchanged, along with a fixed Chinese category label. Radio,
 * television and live each send start and stop to all three trackers. Video and music starts reach
 * the first two through trackerVideoPlayer with a flag, and some stop paths reach only
 * StatisticsManager.
 */
package com.welmenia.media.style.utils.tracker

import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager

object StatisticsHelper {

    fun startRadio(id: String?, title: String?) {
        // TrackerManager's third argument differs per caller: 29 here, 28 in startTelevision and 3
        // in startLive. Tracker2Manager takes no such argument.
        TrackerManager.getInstance().trackerStartTV(id ?: "", title ?: "", 29)
        Tracker2Manager.getInstance().trackerStartTV(id ?: "", title ?: "")
        StatisticsManager.getInstance()
            .trackerStartLivePlayer(id, title, "广播电台")
    }

    fun stopRadio(id: String?, title: String?) {
        TrackerManager.getInstance().trackerStopLive(id ?: "")
        Tracker2Manager.getInstance().trackerStopLive(id ?: "")
        StatisticsManager.getInstance()
            .trackerStopLivePlayer(id, title, "广播电台")
    }

    /**
     * These aliases report broadcast playback exactly as radio.
     */
    fun startBroadcastPlayer(id: String?, title: String?) = startRadio(id, title)

    fun stopBroadcastPlayer(id: String?, title: String?) = stopRadio(id, title)

    /**
     * Music is an on-demand play: the video trackers hear of it with the audio type.
     */
    fun startMusicPlayer(id: String?, title: String?, duration: Int) {
        // The false flag sets this call apart from stopVideoAutoCompletion, which makes the same
        // call with true.
        TrackerManager.getInstance().trackerVideoPlayer(id ?: "", title ?: "", duration, false)
        Tracker2Manager.getInstance().trackerVideoPlayer(id ?: "", title ?: "", duration, false)
        StatisticsManager.getInstance().trackerStartVideoPlayer(id, title, "音频", duration)
    }

    /** [position] is how far the song played. */
    fun stopMusicPlayer(id: String?, title: String?, duration: Int, position: Int) {
        // A music stop reaches only StatisticsManager; the other two trackers get no stop call.
        StatisticsManager.getInstance().trackerStopVideoPlayer(id, title, "音频", duration, position)
    }

    fun startTelevision(id: String?, title: String?) {
        TrackerManager.getInstance().trackerStartTV(id ?: "", title ?: "", 28)
        Tracker2Manager.getInstance().trackerStartTV(id ?: "", title ?: "")
        StatisticsManager.getInstance()
            .trackerStartLivePlayer(id, title, "电视直播")
    }

    fun stopTelevision(id: String?, title: String?) {
        TrackerManager.getInstance().trackerStopTV(id ?: "")
        Tracker2Manager.getInstance().trackerStopTV(id ?: "")
        StatisticsManager.getInstance()
            .trackerStopLivePlayer(id, title, "电视直播")
    }

    fun startVideo(id: String?, title: String?, duration: Int) {
        TrackerManager.getInstance().trackerVideoPlayer(id ?: "", title ?: "", duration, false)
        Tracker2Manager.getInstance().trackerVideoPlayer(id ?: "", title ?: "", duration, false)
        StatisticsManager.getInstance()
            .trackerStartVideoPlayer(id, title, "视频", duration)
    }

    fun stopVideoCompletion(id: String?, title: String?, duration: Int, vDuration: Int) {
        // Reports to StatisticsManager only, with vDuration in the slot where stopMusicPlayer
        // passes the played position.
        StatisticsManager.getInstance()
            .trackerStopVideoPlayer(id, title, "视频", duration, vDuration)
    }

    fun stopVideoAutoCompletion(id: String?, title: String?, duration: Int) {
        TrackerManager.getInstance().trackerVideoPlayer(id ?: "", title ?: "", duration, true)
        Tracker2Manager.getInstance().trackerVideoPlayer(id ?: "", title ?: "", duration, true)
        // Duration goes in as both the total and the played length, so a clip with duration 120
        // reports 120 and 120.
        StatisticsManager.getInstance()
            .trackerStopVideoPlayer(id, title, "视频", duration, duration)
    }

    fun startLive(id: String?, title: String?) {
        TrackerManager.getInstance().trackerStartLive(id ?: "", title ?: "", 3)
        Tracker2Manager.getInstance().trackerStartLive(id ?: "", title ?: "")
        StatisticsManager.getInstance().trackerStartLivePlayer(id, title, "互动直播")
    }

    fun stopLive(id: String?, title: String?) {
        // Unlike the starts, which also take the title, the first two stop calls need only the id.
        TrackerManager.getInstance().trackerStopLive(id ?: "")
        Tracker2Manager.getInstance().trackerStopLive(id ?: "")
        StatisticsManager.getInstance().trackerStopLivePlayer(id, title, "互动直播")
    }
}
