package com.welmenia.media.news

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.welmenia.media.AppDriver
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.ui.filterPageList
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The news home against the backend stand-in: the top column tabs, then one column's rows as the list shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsHomeListTest {

    private val server = AppDriver.server()

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun homeColumnsThenRowsKeyedByStyle() = runBlocking {
        val navigation = Api.getColumns("home").generateDataFlow().first().first()
        assertEquals("component_navigation", navigation.componentCode)
        assertEquals(listOf("推荐", "本地", "视频", "直播", "问政"), navigation.propValue.columns?.map { it.title })

        val rows = Api.getStaticLayout("col-rec").generateDataFlow().first().filterPageList()
        // Every row carries the view type the list adapter picks its row layout by.
        assertTrue(rows.isNotEmpty())
        assertTrue(rows.all { !it.itemViewType.isNullOrEmpty() })
        assertTrue(rows.any { it.itemViewType == "component_banner" })
    }
}
