package com.welmenia.media.news

import com.welmenia.media.JobTest
import android.webkit.WebView
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.welmenia.media.AppDriver
import com.welmenia.media.main.LauncherFlowTest
import com.welmenia.media.news.NewsScreens.open
import com.welmenia.media.news.NewsScreens.texts
import com.welmenia.media.provider.news.startSearch
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.utils.sdk.YouZanSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** Jobs N22–N24: search from its hot words to the results, a column opened as its own page, the Youzan shop. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [LauncherFlowTest.OnlineNetworkUtils::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class NewsSearchColumnTest : JobTest() {

    @Before
    fun setUp() {
        MMKV.onExit()
    }

    @Test
    fun searchShowsHotWordsThenTheResultsForAKeyword() {
        val search = open { startSearch { } }
        assertTrue(texts(search), texts(search).contains("城市建设"))
        search.findViewById<EditText>(R.id.input).setText("城市建设")
        // 搜索 sits beside the input and the back control before it, both tapped as a user does.
        AppDriver.tap(search.findViewById<View>(R.id.search))
        AppDriver.idle(3000)
        assertTrue(server.requests().toString(), server.requests().any { it.endsWith("search/all/query") })
        assertTrue(texts(search), texts(search).contains("本地新闻第1条：城市建设新进展"))
        // The history's hot and recommended words keep one spacing after the search rebuilt the history.
        assertEquals(1, search.findViewById<RecyclerView>(R.id.hot_recyclerView).itemDecorationCount)
        assertEquals(1, search.findViewById<RecyclerView>(R.id.recommend_word_recyclerView).itemDecorationCount)
        AppDriver.tap(search.findViewById<View>(R.id.back))
        assertTrue(search.isFinishing)
    }

    @Test
    fun standaloneColumnShowsTheColumnsListUnderItsTitle() {
        val shown = texts(open { startDetails("3", "1", "col-loc", jumpTitle = "本地") })
        assertTrue(shown, shown.contains("本地"))
        assertTrue(shown, shown.contains("本地新闻第7条：城市建设新进展"))
    }

    @Test
    fun youzanShopOpensTheShopPageForALoggedInUser() {
        // The shop's SDK starts on the client id and key the manifest names.
        YouZanSDK.submitPolicyGrantResult(true)
        NewsScreens.signIn()
        val shop = open { startDetails("6", "1", null, jumpUrl = "https://shop.example/s/1") }
        assertEquals("https://shop.example/s/1", shadowOf(shop.findViewById<WebView>(R.id.you_zan)).lastLoadedUrl)
    }
}
