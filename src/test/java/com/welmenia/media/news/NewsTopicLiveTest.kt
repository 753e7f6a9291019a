package com.welmenia.media.news

import com.welmenia.media.JobTest
import com.welmenia.media.AppDriver
import android.view.View
import com.welmenia.media.news.NewsScreens.open
import com.welmenia.media.news.NewsScreens.sharesThrough
import com.welmenia.media.news.NewsScreens.texts
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer
import com.welmenia.media.widget.toolbar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** Jobs N13–N16: a special topic, a micro-headline, a video live and a graphic live, opened as the lists open them. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NewsTopicLiveTest : JobTest() {

    @Test
    fun specialTopicListsItsContents() {
        val topic = open { startDetails("2", "15", "t1") }
        val shown = texts(topic)
        assertTrue(shown, shown.contains("本地新闻第1条：城市建设新进展"))
        // its rows show no account header's 关注 and no interaction bar's 收藏 or 分享
        val words = AppDriver.texts(topic)
        listOf(R.string.txt_focus, R.string.txt_collect, R.string.txt_share)
            .forEach { assertFalse(shown, words.contains(topic.getString(it))) }
        assertTrue(server.requests().toString(), server.requests().any { it.contains("detail/subject/t1_1.json") })
        // its bar's share and back controls
        sharesThrough(topic, topic.findViewById(R.id.fl_share))
        AppDriver.tap(topic.findViewById<View>(R.id.fl_back))
        assertTrue(topic.isFinishing)
    }

    @Test
    fun microHeadlineShowsItsText() {
        val shown = texts(open { startDetails("2", "23", "m1") })
        assertTrue(shown, shown.contains("今天天气晴朗"))
    }

    @Test
    fun videoLiveShowsTheRoomWithTheAnchorsPosts() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) } // the stream plays
        val live = open { startDetails("2", "3", "l1") }
        val shown = texts(live)
        assertTrue(shown, shown.contains("市民大会现场直播")) // the title sits on the player and hides with its controls
        assertTrue(shown, shown.contains("代表们陆续入场")) // the anchor's newest post heads the room
        // its player's full screen shares the live and is left through its back
        val player = live.findViewById<BaseVideoPlayer>(R.id.video_player)
        NewsScreens.tapVideo(player)
        AppDriver.tap(player.fullscreenButton)
        AppDriver.idle(500)
        sharesThrough(live, player.currentPlayer.findViewById(R.id.iv_share))
        NewsScreens.tapVideo(player.currentPlayer as BaseVideoPlayer) // its bars hid meanwhile
        AppDriver.tap(player.currentPlayer.backButton)
        AppDriver.idle(500)
        assertSame(player, player.currentPlayer)
        // its 更多 pop-up collects the live for a signed-in user
        NewsScreens.signIn()
        AppDriver.tap(live.findViewById<View>(R.id.iv_more))
        AppDriver.idle(500)
        AppDriver.tapInDialog(R.id.collect_root)
        AppDriver.idle(1000)
        assertTrue(server.requests().toString(), server.requests().any { it.contains("updateCollectStatus") })
    }

    @Test
    fun chatRoomShowsItsHistoryOldestFirstEachLineOnce() {
        val live = open { startDetails("2", "3", "l1") }
        AppDriver.tap(live, "聊天室")
        AppDriver.idle(2000)
        val history = listOf("支持！", "期待大会开幕", "现场人很多")
        assertEquals(history, AppDriver.texts(live).filter { it in history })
    }

    @Test
    fun graphicLiveReceivesANewPostOverItsSocket() {
        val live = open { startDetails("2", "3", "l2", isPicWordLive = true) }
        AppDriver.tap(live, "直播间") // a live not yet started opens on the chat tab
        AppDriver.idle(1500)
        server.postAnchor("l2", "第一位选手冲过终点", "主持人")
        AppDriver.idle(2000)
        val shown = texts(live)
        assertTrue(shown, shown.contains("第一位选手冲过终点"))
        // its bar's 更多 pop-up shares the live
        AppDriver.tap(live.findViewById<TitleBar>(R.id.titleBar).rightView)
        AppDriver.idle(500)
        sharesThrough(live, ShadowDialog.getLatestDialog().findViewById(R.id.share_root))
    }
}
