/*
 * Opens the video screens through their route helpers on a JobTest base, which supplies the server
 * and open(), and checks both what is shown and which paths the server was asked for. The looper
 * runs in paused mode, so each step moves time on explicitly through AppDriver.idle before
 * anything is read. touch() and swipe() stand in for a finger: touch sends a down and an up to the
 * window's decor view at a view's centre, and swipe fake-drags a ViewPager2. The tests cover the
 * detail player's full-screen and back handling, the short-video tab, collecting across swipes,
 * the vertical detail's comment sheet, recreation and disclaimer, and the ad's jump.
 */
package com.welmenia.media.video

import com.welmenia.media.JobTest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.AppDriver
import com.welmenia.media.global.Configuration
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.news.NewsScreens
import com.welmenia.media.style.widget.gsyvideo.player.HeadVideoPlayer
import com.welmenia.media.main.api.Api
import com.welmenia.media.style.api.DefaultApi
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

    /**
     * A substring match over every recorded request, so the path can sit anywhere in a longer URL.
     */
    private fun served(path: String) = server.requests().any { it.contains(path) }

    /**
     * Reads the collect state from the server with a blocking call, independent of the screen;
     * data!! throws if the answer has none.
     */
    private fun collected(id: String) =
        runBlocking { DefaultApi.getInteractionStatusAsync(id).await() }.data!!.status.isCollect()

    /** Touches [view] where it shows on [activity], as a finger does (a short video's controls lie over its cover). */
    private fun touch(activity: Activity, view: View) {
        // The position is the view's top-left in window coordinates; a 200×80 view at (100, 400)
        // is touched at (200, 440).
        val at = IntArray(2).also(view::getLocationInWindow)
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Sending the events to the decor view lets whatever lies topmost at that point take
            // the touch, not necessarily view itself.
            activity.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(now, now, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        AppDriver.idle(1000)
    }

    /** Drags [pager] by [pages] pages (positive: to the next), as a finger swipes up or down. */
    private fun swipe(pager: ViewPager2, pages: Int) {
        pager.beginFakeDrag()
        // A negative offset moves toward the next page; for a height of 1000 and pages 1 the drag
        // is −600 px.
        pager.fakeDragBy(-pages * pager.height * 0.6f)
        pager.endFakeDrag()
        AppDriver.idle(1500)
    }

    @Test
    fun videoDetailShowsTheVideoAndItsComments() {
        // Any source reports a 600,000 ms duration and no preparation delay.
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
        // The back button belongs to the full-screen copy that currentPlayer returns while full
        // screen is shown.
        AppDriver.tap(player.currentPlayer.backButton)
        AppDriver.idle(500)
        // Back on the page, currentPlayer is the inline player again.
        assertSame(player, player.currentPlayer)
        // full screen again, left through the back key: the page stays open
        AppDriver.tap(player.fullscreenButton)
        AppDriver.idle(500)
        // The back key, pressed in full screen, must leave full screen rather than finish the
        // page.
        detail.onBackPressed()
        AppDriver.idle(500)
        assertFalse(detail.isFinishing)
        assertSame(player, player.currentPlayer)
        NewsScreens.sharesThrough(detail, player.findViewById(R.id.iv_share))
    }

    @Test
    fun shortVideoTabLoadsTheNeighbours() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = startTikTokFragment {}
        // commitNow attaches the fragment before idling, so its loads start within the idle that
        // follows.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AppDriver.idle(2000)
        assertTrue(served("videoClient/adjacent"))
        assertTrue(AppDriver.texts(host).any { it.contains("短视频") })
    }

    @Test
    fun columnSwipeLoadsTheFollowingVideos() {
        NewsScreens.signIn()
        val swipe = open {
            startVideoList {
                withString("jumpId", "v3")
                withString("nodeComponentContentId", "c-video-list_v3")
            }
        }
        assertTrue(served("nodeClient/getAdjacentVideoId"))
        assertTrue(served("detail/video/v2.json")) // the column lists v4, v3, v2, v1: v2 and v1 follow v3
        assertTrue(AppDriver.texts(swipe).any { it.contains("短视频3") })
        // v3 collected, a swipe to the uncollected v2 and back: v3's 收藏 then uncollects v3
        val pager = swipe.findViewById<ViewPager2>(R.id.recyclerView)
        // ViewPager2's first child is its internal RecyclerView; the !! throws if the row at that
        // position is not bound.
        fun row(position: Int) = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
        touch(swipe, row(0).findViewById(R.id.ll_collect))
        swipe(pager, 1)
        swipe(pager, -1)
        // After swiping away and back, position 0 is v3 again, and a second tap must read its
        // collected state and undo it.
        touch(swipe, row(0).findViewById(R.id.ll_collect))
        assertFalse(collected("v3"))
        // The label is checked as well as the server, so the row shows the uncollected state too.
        assertEquals("收藏", row(0).findViewById<TextView>(R.id.tv_collect).text.toString())
    }

    @Test
    fun verticalVideoDetailShowsTheVideo() {
        val detail = open { startVideoTikTokDetail { withString("jumpId", "v1") } }
        assertTrue(AppDriver.texts(detail).any { it.contains("短视频1") })
        AppDriver.tap(detail.findViewById(R.id.ll_comment)) // the comment list opens over the video
        AppDriver.idle(1500)
        // The comment sheet shows as a dialog, so its list is found through the latest shown
        // dialog.
        AppDriver.assertUsable(ShadowDialog.getLatestDialog().findViewById(R.id.comment))
        assertTrue(AppDriver.texts(detail).contains("风景真美"))
        AppDriver.tapInDialog(R.id.close) // the sheet's close
        AppDriver.idle(500)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun verticalVideoCommentListComesBackWhenRecreated() {
        // The route starts the activity only as an intent; building it here keeps a controller on
        // which recreate() can be called.
        startVideoTikTokDetail { withString("jumpId", "v1") }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val detail = Robolectric.buildActivity(
            Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        AppDriver.idle(2000)
        AppDriver.tap(detail.get().findViewById(R.id.ll_comment))
        AppDriver.idle(1500)
        // Recreation runs with the comment sheet open, and the comment text must be shown again
        // afterwards.
        detail.recreate() // as the system restores the page with the comment list open
        AppDriver.idle(1500)
        assertTrue(AppDriver.texts(detail.get()).contains("风景真美"))
    }

    /** S10: a media group's vertical video links the tenant's disclaimer, which opens over it. */
    @Test
    fun verticalVideoDisclaimerOpensTheDisclaimer() {
        // Loads the tenant configuration into the shared Configuration singleton, which the
        // disclaimer link depends on; the finally block clears it so other tests do not see it.
        Configuration.instance.mConfigs = runBlocking { Api.service.getConfiguration(GlobalConfig.tenantDecode) }.data
        try {
            val detail = open { startVideoTikTokDetail { withString("jumpId", "v1") } }
            AppDriver.tap(detail, detail.getString(R.string.video_disclaimer))
            AppDriver.idle(500)
            assertTrue(AppDriver.texts(detail).any { it.contains("本文仅代表作者观点") })
            // Tapping the confirm text must close the disclaimer, checked by its text no longer
            // showing.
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
        // The ad's details tap starts the target screen, whose intent carries the jumpId given to
        // the ad.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("v2", next.getStringExtra("jumpId"))
    }
}
