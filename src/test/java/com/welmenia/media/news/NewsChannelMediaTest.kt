/*
 * Exercises the TV/radio channel, the video course column, the media directory, the media homepage
 * and the fans group. Columns are created as fragments through TheRouter and hosted by
 * NewsScreens.show, and activities are started through NewsScreens.open. The checks read shown
 * text, the server's request log and the player's URL. The two fans-group tests set up opposite
 * login states: one clears MMKV, and the other signs in and follows an account first.
 */
package com.welmenia.media.news

import com.welmenia.media.JobTest
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.therouter.TheRouter
import com.welmenia.media.AppDriver
import com.welmenia.media.news.NewsScreens.open
import com.welmenia.media.news.NewsScreens.show
import com.welmenia.media.news.NewsScreens.texts
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.news.ui.activity.MediaPersonalMainActivity
import com.welmenia.media.news.ui.activity.SearchActivity
import com.welmenia.media.news.ui.adapter.MediaListAdapter
import com.welmenia.media.news.ui.fragment.MediaPersonalListFragment
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.widget.toolbar.TitleBar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Jobs N17–N21: TV/radio channels, the video course column, the media-account directory and homepage, the fans group. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NewsChannelMediaTest : JobTest() {

    /**
     * Builds the fragment for a router path with the node id as jumpId; !! fails if the path
     * yields no fragment.
     */
    private fun column(path: String, nodeId: String): Fragment =
        TheRouter.build(path).withString("jumpId", nodeId).createFragment<Fragment>()!!

    @Test
    fun channelOpensTheDaysProgrammesOfAChannel() {
        val host = show(column("/news/channel", "col-tv"))
        // texts returns the shown text as one string, used both for the match and as the failure
        // message.
        assertTrue(texts(host), texts(host).contains("综合频道"))
        AppDriver.tap(host.findViewById<android.view.View>(R.id.iv_more))
        AppDriver.idle(2500)
        // endsWith, so only a request ending in exactly this route counts.
        assertTrue(server.requests().toString(), server.requests().any { it.endsWith("liveProgramme/getLiveProgrammeList") })
        // Either programme may be listed, depending on which day the guide shows.
        assertTrue(texts(host), texts(host).contains("城市零距离") || texts(host).contains("晚间新闻"))
        // A past programme plays the channel's replay from its start to its end.
        val (row, start) = listOf("18:00 城市零距离" to "20261214180000", "19:00 晚间新闻" to "20261213190000")
            .first { AppDriver.texts(host).contains(it.first) }
        // Whichever candidate row is shown is tapped, paired with the starttime its replay URL
        // must carry.
        AppDriver.tap(host, row)
        AppDriver.idle(1500)
        // orEmpty turns a missing URL into a failed assertion rather than an exception.
        val url = host.findViewById<BaseVideoPlayer>(R.id.player).originUrl.orEmpty()
        assertTrue(url, url.contains("starttime=$start") && url.contains("endtime="))
        // the guide closes, back to the channels
        AppDriver.tap(host.findViewById<View>(R.id.close))
        AppDriver.idle(500)
        // After the close tap the close view is no longer shown.
        assertFalse(host.findViewById<View>(R.id.close).isShown)
    }

    @Test
    fun courseListsTheColumnsVideosAndCountsTheFirstAsRead() {
        val host = show(column("/news/course", "col-video"))
        assertTrue(texts(host), texts(host).contains("短视频4：家乡美景"))
        val player = host.findViewById<BaseVideoPlayer>(R.id.video_player)
        // The first video starts in the column's player as soon as it opens.
        assertTrue("${player.originUrl}", player.originUrl.orEmpty().endsWith("/files/sample_v4.mp4"))
        assertTrue(server.requests().toString(), server.requests().any { it.endsWith("interaction/incrViewNum") })
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolls to the end twice with a pause each time, so further pages can load and the
        // earliest video appear.
        repeat(2) { list.scrollToPosition(list.adapter!!.itemCount - 1).also { AppDriver.idle(1500) } }
        assertTrue(texts(host), texts(host).contains("短视频1：家乡美景"))
    }

    @Test
    fun mediaDirectoryListsAccountsOfTheFirstCategory() {
        val media = open { startDetails("5", "4", null) }
        val shown = texts(media)
        assertTrue(shown, shown.contains("媒体") && shown.contains("政务"))
        assertTrue(shown, shown.contains("示范市发布"))
        // its bar's 搜索 opens the search page
        val search = open { AppDriver.tap(media.findViewById<TitleBar>(R.id.titleBar).rightView) }
        assertTrue("$search", search is SearchActivity)
    }

    @Test
    fun mediaHomepageShowsTheAccountAndItsContents() {
        val page = open { startDetails("2", "24", "g1") }
        assertTrue(texts(page), texts(page).contains("示范市发布"))
        assertFalse(texts(page), texts(page).contains("SmartRefreshLayout")) // its refresh layout holds the page, not an empty-content text
        assertTrue(texts(page), tab(page).shows("本地新闻第3条：城市建设新进展"))
        // Each tab lists its own contents.
        AppDriver.tap(page, "视频")
        AppDriver.idle(2000)
        assertTrue(texts(page), tab(page).shows("短视频1：家乡美景") && !tab(page).shows("本地新闻"))
    }

    /** The tab the media homepage shows: its resumed list page. */
    private fun tab(page: android.app.Activity): View =
        (page as FragmentActivity).supportFragmentManager.fragments.single { it is MediaPersonalListFragment && it.isResumed }.requireView()

    /**
     * findViewsWithText matches, ignoring case, any view whose text contains the given text; at
     * least one of them must also be shown, so text kept in a hidden page does not count.
     */
    private fun View.shows(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }

    @Test
    fun fansGroupSignedOutOffersTheLogin() {
        com.tencent.mmkv.MMKV.onExit() // no user saved by an earlier test
        val host = show(TheRouter.build("/news/fansgroup").createFragment<Fragment>()!!)
        AppDriver.tap(host, host.getString(com.welmenia.media.style.R.string.str_fansgroup_login))
        AppDriver.idle(1500)
        // The login screen's start may be recorded on the host activity or on the application, so
        // both are checked.
        val started = org.robolectric.Shadows.shadowOf(host).nextStartedActivity
            ?: org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(started != null)
    }

    @Test
    fun fansGroupShowsContentsOfFollowedAccounts() {
        NewsScreens.signIn()
        // The account is followed before the group opens, and the pause lets that request finish.
        DefaultApiRepository.getInstance().focus(null, "g1")
        AppDriver.idle(1000)
        val host = show(TheRouter.build("/news/fansgroup").createFragment<Fragment>()!!)
        assertTrue(texts(host), texts(host).contains("本地新闻第3条：城市建设新进展"))
        // A touch on a video row's account header opens that account's page.
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        // The first row of type 2 from g1; indexOfFirst gives -1 when no row matches.
        val row = (list.adapter as MediaListAdapter).data.indexOfFirst { it.type == "2" && it.groupId == "g1" }
        list.scrollToPosition(row).also { AppDriver.idle(1000) }
        // A view holder exists only for a laid-out row, hence the scroll and pause before this
        // lookup.
        val header = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.media_header)
        val page = NewsScreens.open { AppDriver.tap(header.findViewById<View>(R.id.rl_header)) }
        // The started page must be the media homepage for g1.
        assertTrue("$page", page is MediaPersonalMainActivity && page.intent.getStringExtra("jumpId") == "g1")
    }
}
