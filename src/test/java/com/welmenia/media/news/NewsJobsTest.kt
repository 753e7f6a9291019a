package com.welmenia.media.news

import com.welmenia.media.JobTest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.welmenia.media.AppDriver
import com.welmenia.media.base.BaseApplication
import com.welmenia.media.main.LauncherFlowTest
import com.welmenia.media.news.ui.activity.KingKongMoreActivity
import com.welmenia.media.news.ui.activity.SearchActivity
import com.welmenia.media.news.ui.fragment.NewsListFragment
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.news.startNavigation
import com.welmenia.media.provider.news.startNewsList
import com.welmenia.media.provider.news.startNewsMain
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.injectItemViewHeight
import com.welmenia.media.style.model.BottomTabModel
import com.welmenia.media.webview.WebJobsTest
import com.welmenia.media.widget.toolbar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import pl.droidsonroids.gif.GifDrawable
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The news app on the Application the app's own base sets up (router, MMKV, network). */
class NewsTestApp : BaseApplication()

/** The news jobs N1–N12 from their screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = NewsTestApp::class,
    shadows = [LauncherFlowTest.OnlineNetworkUtils::class], instrumentedPackages = ["com.blankj.utilcode.util"]
)
class NewsJobsTest : JobTest() {

    @Before
    fun setUp() {
        MMKV.onExit()
    }

    private val homeTab = BottomTabModel(
        "", "", true, "home", "1", "1", null, 1, "新闻", "6", true, 1, 1, false, false, null, null
    )

    private fun host(fragment: Fragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.injectItemViewHeight() // the home measures the list row height before its columns show
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AppDriver.idle(3000)
        return activity
    }

    private fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        AppDriver.idle(3000)
        return activity
    }

    private fun served(path: String) = server.requests().any { it.contains(path.substringBefore('?')) }

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun extrasText(intent: Intent?): String =
        intent?.extras?.let { b -> b.keySet().joinToString { "$it=${b.get(it)}" } }.orEmpty()

    @Test
    fun n1HomeTabShowsTopBarHotWordsAndColumns() {
        val search = open(SearchActivity::class.java) // a word searched before comes back as the bar's hot word
        search.findViewById<EditText>(R.id.input).setText("城市建设新进展")
        AppDriver.tap(search.findViewById<View>(R.id.search))
        val activity = host(startNewsMain { withParcelable("bottom_column", homeTab) })
        assertTrue(served("GET /api/content/client/search/history/query"))
        assertTrue(AppDriver.texts(activity).containsAll(listOf("推荐", "本地", "视频")))
        AppDriver.tap(activity.findViewById<View>(R.id.search)) // its search opens on the whole word, not the bar's shortened one
        assertEquals("城市建设新进展", nextStarted()?.getStringExtra("hot_word"))
    }

    @Test
    fun n1PublishMenuOpensTheChosenForm() {
        val icon = com.welmenia.media.global.GlobalConfig.instance.baseUrl + "files/sample.png" // the tenant's publish icon
        val menus = com.welmenia.media.style.model.TopNavigationModel(icon, icon, listOf(
            com.welmenia.media.style.model.PublishMenu("发布诉求", 1), com.welmenia.media.style.model.PublishMenu("发布爆料", 2)))
        val activity = host(startNewsMain { withParcelable("bottom_column", homeTab.copy(customStyle = 3, customEntity = menus)) })
        AppDriver.tap(activity.findViewById<View>(R.id.custom_access_view))
        AppDriver.idle(500)
        AppDriver.tap(activity, "发布爆料")
        AppDriver.idle(1500)
        assertTrue(nextStarted() != null)
    }

    @Test
    fun n2NewspaperButtonOpensTodaysPaper() {
        // custom style 2: the title bar's custom button is the newspaper
        val activity = host(startNewsMain { withParcelable("bottom_column", homeTab.copy(customStyle = 2)) })
        AppDriver.tap(activity.findViewById<View>(R.id.custom_access_view))
        AppDriver.idle(1500)
        assertTrue(served("getCurrentReading"))
        assertTrue(extrasText(nextStarted()).contains("page/paper.html"))
    }

    @Test
    fun n3ColumnTabsSwitchToTheTappedColumn() {
        val activity = host(startNavigation { withString("jumpId", "home") })
        assertTrue(served("/list/col-rec.json"))
        AppDriver.tap(activity, "本地")
        AppDriver.idle(2000)
        assertTrue(served("/list/col-loc.json"))
    }

    @Test
    fun n4ChannelListLoadsThenLoadsMore() {
        val fragment = startNewsList { withString("jumpId", "col-rec"); withString("jumpContentType", "1") } as NewsListFragment
        val activity = host(fragment)
        val first = fragment.mAdapter.items.size
        assertTrue(first > 0)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { fragment.mAdapter.items.size > first }
        assertTrue(served("/list/component_infinity_content/col-rec_c-rec-list_2.json"))
        // Past the fifth page the list asks the paged endpoint, without a size: it still pages by the list's 3.
        val last = "本地新闻第9条：城市建设新进展" // the oldest, the last of 17
        repeat(8) {
            if (last !in AppDriver.texts(activity)) {
                val count = fragment.mAdapter.items.size
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                idleUntil { fragment.mAdapter.items.size > count || last in AppDriver.texts(activity) }
            }
        }
        assertTrue(served("getPageRelatedWithCache"))
        val shown = AppDriver.texts(activity)
        assertTrue("$shown", shown.contains(last))
    }

    /** N4 in the bar style: each video row shows its title on its player; a live item's cover shows its play mark. */
    @Test
    fun n4BarStyleRowsShowTheirTitlesAndLiveItemsTheirPlayMark() {
        val activity = host(startNewsList { withString("jumpId", "col-bar"); withString("jumpContentType", "1") })
        val shown = AppDriver.texts(activity)
        assertTrue("$shown", shown.contains("短视频4：家乡美景")) // the bar row's title, on its player
        AppDriver.assertUsable(activity.findViewById(R.id.btn_player)) // on the live item's cover
    }

    /** N4 in the bar style: a video row's 分享, then the sheet's 复制链接, copies that row's own link. */
    @Test
    fun n4BarStyleRowSharedThroughCopyLinkCopiesItsLink() {
        val activity = host(startNewsList { withString("jumpId", "col-bar"); withString("jumpContentType", "1") })
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val row = (0 until list.childCount).map(list::getChildAt).first { it.findViewWithText("短视频4：家乡美景") != null } // content v4
        AppDriver.tap(row.findViewById<View>(R.id.ll_share)) // its interaction bar's 分享
        AppDriver.idle(1000)
        AppDriver.tap(activity, activity.getString(R.string.str_share_copy_link))
        AppDriver.idle(500)
        val said = AppDriver.toasted()
        assertFalse("$said", said.contains(activity.getString(R.string.str_share_link_invalid)))
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString()
        assertTrue("clipboard: $clip, toast: $said", clip.orEmpty().endsWith("/share/v4")) // v4's detail.shareUrl
    }

    /**
     * N4 in the social style: col-social's rows show no place (its component's showLocation is off), nor do those of
     * the label page a row's #随手拍# opens, which the column hands the same flag.
     */
    @Test
    fun n4SocialRowsShowNoPlaceWhenTheColumnHidesIt() {
        val activity = host(startNewsList { withString("jumpId", "col-social"); withString("jumpContentType", "1") })
        idleUntil { "随手拍：美丽夕阳" in AppDriver.texts(activity) } // q4, a row of pageSocial
        fun placed(texts: List<String>) = texts.any { it == "市中心" || it.startsWith("IP ") } // q4's location, or "IP …"
        val shown = AppDriver.texts(activity)
        assertTrue("$shown", served("questionClient/pageSocial") && "随手拍：美丽夕阳" in shown)
        assertFalse("$shown", placed(shown))

        val content = activity.window.decorView.findViewWithText("#随手拍#随手拍：美丽夕阳") as TextView // q4's text
        val label = NewsScreens.open { (content.text as Spanned).getSpans(0, 1, ClickableSpan::class.java).first().onClick(content) }
        idleUntil { "随手拍：美丽夕阳" in AppDriver.texts(label) }
        val listed = AppDriver.texts(label)
        assertTrue("$listed", "POST /api/content/client/questionClient/page" in server.requests() && "随手拍：美丽夕阳" in listed)
        assertFalse("$listed", placed(listed))
    }

    /** Lets the app run until [done] holds, for at most ten seconds (the answer it waits for, not a fixed time). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) AppDriver.idle(100)
        AppDriver.idle(300)
    }

    @Test
    fun n5ColumnPopupShowsOncePerDay() {
        val column = host(startNewsList { withString("jumpId", "col-loc") })
        assertTrue(served("getPopupByNodeId?nodeId=col-loc"))
        assertTrue(MMKVTenantOwner.getColumnPopupAdMills("col-loc") > 0)
        // Its view button closes it, then opens what it advertises.
        AppDriver.tap(column.window.decorView.shownView(R.id.ad_sure)!!)
        AppDriver.idle(1000)
        assertTrue(extrasText(nextStarted()).contains("n2"))
        assertEquals(null, column.window.decorView.shownView(R.id.ad_sure))
    }

    @Test
    fun n6MoreListsOfAComponentAndOfTheShortcuts() {
        val column = host(startNewsList { withString("jumpId", "col-loc") })
        val list = column.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppDriver.idle(500)
        val more = NewsScreens.open { AppDriver.tap(column.window.decorView.shownView(R.id.tv_more)!!) }
        assertTrue(served("/list/component_finity_content/col-loc_c-loc-list_1.json"))
        assertTrue(AppDriver.texts(more).any { it.startsWith("本地新闻第7条") })

        val shortcuts = open(
            KingKongMoreActivity::class.java, "nodeId" to "col-rec", "sortNum" to "2", "jumpId" to "c-rec-kk", "jumpTitle" to "更多"
        )
        assertTrue(AppDriver.texts(shortcuts).contains("积分商城"))
    }

    @Test
    fun n7GovernmentVoiceShowsItsLeaderAndItsFullList() {
        val column = host(startNewsList { withString("jumpId", "col-gov") })
        assertTrue(AppDriver.texts(column).containsAll(listOf("张市长", "本地新闻第4条：城市建设新进展")))
        val more = NewsScreens.open { AppDriver.tap(column.findViewById<View>(R.id.more)) }
        assertTrue(AppDriver.texts(more).contains("本地新闻第5条：城市建设新进展"))
    }

    @Test
    fun n8ArticleShowsTitleAndRelatedNews() {
        val activity = NewsScreens.open { startDetails("2", "1", "n1") }
        val texts = AppDriver.texts(activity)
        assertTrue(texts.contains("本地新闻第1条：城市建设新进展"))
        assertTrue(texts.contains("本地新闻第2条：城市建设新进展"))
        assertTrue(served("queryNewsRelatedById?id=n1"))

        // an article that can't be had shows the error state with its message beside the retry
        val missing = AppDriver.texts(NewsScreens.open { startDetails("2", "1", "n-gone") })
        assertTrue(missing.toString(), missing.containsAll(listOf("请检查网络设置后重试", "重试")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the playing icon as a phone does
    fun n9ListenFetchesTheArticleText() {
        // The listen button shows when the manifest names the deployment's voice id.
        val activity = NewsScreens.open { startDetails("2", "1", "n1") }
        assertTrue(served("getNewsDetailContent?id=n1"))
        val listen = activity.findViewById<View>(R.id.iv_listen)
        assertEquals(View.VISIBLE, listen.visibility)
        AppDriver.tap(listen)
        assertTrue((listen as ImageView).drawable is GifDrawable) // the playing icon
    }

    @Test
    fun n10FontSizeChoiceZoomsTheArticle() {
        val activity = NewsScreens.open { startDetails("2", "1", "n1") }
        AppDriver.tap(activity.findViewById<View>(R.id.iv_more))
        AppDriver.idle(500)
        AppDriver.tapInDialog(R.id.tv_big)
        AppDriver.idle(500)
        assertEquals(150, MMKVTenantOwner.fontSize)
        assertEquals(150, activity.findViewById<WebView>(R.id.webView).settings.textZoom)
    }

    @Test
    fun n11H5ArticleLoadsItsPageInTheWebView() {
        val activity = NewsScreens.open { startDetails("2", "5", "h1") }
        val web = activity.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(web).lastLoadedUrl.orEmpty().contains("h1"))
        // The page fails to load: the error page says so, and a tap on it loads the page again.
        WebJobsTest.failLoad(web, shadowOf(web).lastLoadedUrl)
        AppDriver.idle(300)
        assertTrue(AppDriver.texts(activity).contains("网络连接失败"))
        AppDriver.tap(activity, "点击页面重新加载")
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertEquals(1, shadowOf(web).reloadInvocations)
        assertTrue(web.isShown && "网络连接失败" !in AppDriver.texts(activity))
        NewsScreens.sharesThrough(activity, activity.findViewById<TitleBar>(R.id.titleBar).rightView) // its bar's 分享
    }

    @Test
    fun n12ImageSetSwipesItsImagesWithCaptions() {
        val activity = NewsScreens.open { startDetails("2", "4", "a1") }
        assertTrue(AppDriver.texts(activity).any { it.contains("秋日风光第1张") })
        assertTrue(served("interactiveStatistics"))
    }
}

private fun View.findViewWithText(text: String): View? {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.firstOrNull()
}

private fun View.shownView(id: Int): View? = when {
    !isShown -> null
    this.id == id -> this
    this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shownView(id) }
    else -> null
}
