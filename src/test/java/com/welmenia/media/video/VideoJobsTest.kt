package com.welmenia.media.video

import com.welmenia.media.JobTest
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.AppDriver
import com.welmenia.media.global.Configuration
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.news.NewsScreens
import com.welmenia.media.style.widget.gsyvideo.player.HeadVideoPlayer
import com.welmenia.media.main.api.Api
import com.welmenia.media.provider.video.startTikTokFragment
import com.welmenia.media.provider.video.startVideoAd
import com.welmenia.media.provider.video.startVideoDetail
import com.welmenia.media.provider.video.startVideoList
import com.welmenia.media.provider.video.startVideoTikTokDetail
import com.welmenia.media.video.ui.activity.VideoAdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** The video jobs D1–D5 from their routes against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VideoJobsTest : JobTest() {

    private fun served(path: String) = server.requests().any { it.contains(path) }

    @Test
    fun videoDetailShowsTheVideoAndItsComments() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) } // the video plays
        val detail = open { startVideoDetail { withString("jumpId", "v1") } }
        val shown = AppDriver.texts(detail)
        assertTrue("$shown", shown.any { it.contains("短视频1") })
        assertTrue("$shown", shown.contains("风景真美"))
        assertTrue(served("detail/video/v1.json"))
        // its player's bars: full screen, left through its back, then the share
        val player = detail.findViewById<HeadVideoPlayer>(R.id.video_player)
        NewsScreens.tapVideo(player)
        AppDriver.tap(player.fullscreenButton)
        AppDriver.idle(500)
        AppDriver.tap(player.currentPlayer.backButton)
        AppDriver.idle(500)
        assertSame(player, player.currentPlayer)
        NewsScreens.sharesThrough(detail, player.findViewById(R.id.iv_share))
    }

    @Test
    fun shortVideoTabLoadsTheNeighbours() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = startTikTokFragment {}
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AppDriver.idle(2000)
        assertTrue(served("videoClient/adjacent"))
        assertTrue(AppDriver.texts(host).any { it.contains("短视频") })
    }

    @Test
    fun columnSwipeLoadsTheFollowingVideos() {
        val swipe = open {
            startVideoList {
                withString("jumpId", "v3")
                withString("nodeComponentContentId", "c-video-list_v3")
            }
        }
        assertTrue(served("nodeClient/getAdjacentVideoId"))
        assertTrue(served("detail/video/v2.json")) // the column lists v4, v3, v2, v1: v2 and v1 follow v3
        assertTrue(AppDriver.texts(swipe).any { it.contains("短视频3") })
    }

    @Test
    fun verticalVideoDetailShowsTheVideo() {
        val detail = open { startVideoTikTokDetail { withString("jumpId", "v1") } }
        assertTrue(AppDriver.texts(detail).any { it.contains("短视频1") })
        AppDriver.tap(detail.findViewById(R.id.ll_comment)) // the comment list opens over the video
        AppDriver.idle(1500)
        AppDriver.assertUsable(ShadowDialog.getLatestDialog().findViewById(R.id.comment))
        assertTrue(AppDriver.texts(detail).contains("风景真美"))
        AppDriver.tapInDialog(R.id.close) // the sheet's close
        AppDriver.idle(500)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** S10: a media group's vertical video links the tenant's disclaimer, which opens over it. */
    @Test
    fun verticalVideoDisclaimerOpensTheDisclaimer() {
        Configuration.instance.mConfigs = runBlocking { Api.service.getConfiguration(GlobalConfig.tenantDecode) }.data
        try {
            val detail = open { startVideoTikTokDetail { withString("jumpId", "v1") } }
            AppDriver.tap(detail, detail.getString(R.string.video_disclaimer))
            AppDriver.idle(500)
            assertTrue(AppDriver.texts(detail).any { it.contains("本文仅代表作者观点") })
            AppDriver.tap(detail, detail.getString(R.string.confirm)) // and closes through its 确定
            AppDriver.idle(500)
            assertTrue(AppDriver.texts(detail).none { it.contains("本文仅代表作者观点") })
        } finally {
            Configuration.instance.mConfigs = null
        }
    }

    @Test
    fun videoAdDetailsOpensTheTarget() {
        val ad = open {
            startVideoAd {
                withString("adUrl", "files/sample_v1.mp4")
                withString("jumpType", "2")
                withString("jumpContentType", "2")
                withString("jumpId", "v2")
            }
        } as VideoAdActivity
        AppDriver.tap(ad, "查看详情")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("v2", next.getStringExtra("jumpId"))
    }
}
