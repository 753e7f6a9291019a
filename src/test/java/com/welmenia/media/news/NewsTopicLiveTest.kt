package com.welmenia.media.news

import com.welmenia.media.AppDriver
import com.welmenia.media.news.NewsScreens.open
import com.welmenia.media.news.NewsScreens.texts
import com.welmenia.media.style.common.startDetails
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stub.server.StubServer

/** Jobs N13–N16: a special topic, a micro-headline, a video live and a graphic live, opened as the lists open them. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NewsTopicLiveTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppDriver.server()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun specialTopicListsItsContents() {
        val shown = texts(open { startDetails("2", "15", "t1") })
        assertTrue(shown, shown.contains("本地新闻第1条：城市建设新进展"))
        assertTrue(server.requests().toString(), server.requests().any { it.contains("detail/subject/t1_1.json") })
    }

    @Test
    fun microHeadlineShowsItsText() {
        val shown = texts(open { startDetails("2", "23", "m1") })
        assertTrue(shown, shown.contains("今天天气晴朗"))
    }

    @Test
    fun videoLiveShowsTheRoomWithTheAnchorsPosts() {
        val shown = texts(open { startDetails("2", "3", "l1") })
        assertTrue(shown, shown.contains("直播：市民大会"))
        assertTrue(shown, shown.contains("大会即将开始"))
    }

    @Test
    fun graphicLiveReceivesANewPostOverItsSocket() {
        val live = open { startDetails("2", "3", "l2", isPicWordLive = true) }
        server.postAnchor("l2", "第一位选手冲过终点", "主持人")
        AppDriver.idle(2000)
        val shown = texts(live)
        assertTrue(shown, shown.contains("第一位选手冲过终点"))
    }
}
