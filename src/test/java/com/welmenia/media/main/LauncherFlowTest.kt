package com.welmenia.media.main

import com.welmenia.media.JobTest
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.NetworkUtils
import com.tencent.mmkv.MMKV
import com.welmenia.media.AppDriver
import com.welmenia.media.main.ui.activitys.LauncherActivity
import com.welmenia.media.main.ui.activitys.MainActivity
import com.welmenia.media.navigation.PageNavigationView
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.security.Permission
import java.time.Duration

/** The start path (jobs M1–M5) from the manifest's Application and launcher, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [LauncherFlowTest.OnlineNetworkUtils::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class LauncherFlowTest : JobTest() {

    /** The device is online: the host has no outside network for the check to reach. */
    @Implements(NetworkUtils::class)
    class OnlineNetworkUtils {
        companion object {
            @JvmStatic
            @Implementation
            fun isAvailable(): Boolean = true
        }
    }

    @Before
    fun freshApp() {
        MMKV.onExit() // the stores opened for the previous test's application
    }

    private fun idle(seconds: Long = 1) {
        repeat(seconds.toInt() * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun launch(): LauncherActivity =
        Robolectric.buildActivity(LauncherActivity::class.java).setup().get().also { idle() }

    private fun clickInDialog(id: Int) {
        AppDriver.tapInDialog(id)
        idle()
    }

    /** A returning user's launch: the agreement accepted, not a first install, the stand-in's agreement version saved. */
    private fun returningLaunch(): LauncherActivity {
        MMKVAppSettings.isAgreement = true
        MMKVAppSettings.isInitialInstall = false
        MMKVTenantOwner.agreementVersion = "2"
        return launch().also { idle(2) }
    }

    private fun startedActivity(activity: LauncherActivity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstLaunchAcceptShowsGuideThenMain() {
        val activity = launch()
        idle(4) // the agree button unlocks after 3 s
        clickInDialog(R.id.tv_sure)
        assertTrue(MMKVAppSettings.isAgreement)
        val banner = activity.findViewById<Banner<*, *>>(R.id.banner)
        assertEquals(View.VISIBLE, banner.visibility)
        // tapping the last guide page moves on; a first install shows no ad and enters the home screen
        banner.currentItem = banner.realCount
        idle()
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        AppDriver.tap(pager.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView)
        idle(2)
        assertTrue(MMKVAppSettings.guideState)
        assertEquals(MainActivity::class.java.name, startedActivity(activity))
    }

    @Test
    fun firstLaunchDeclineTwiceExits() {
        val activity = launch()
        clickInDialog(R.id.tv_cancel)
        AppDriver.tapInDialog(R.id.tv_cancel) // the second prompt
        assertFalse(MMKVAppSettings.isAgreement)
        // the exit runs 500 ms later; the process exit is stopped here and reported
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit")
        })
        val exit = try {
            runCatching { idle() }.exceptionOrNull()
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals("exit", exit?.message)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterLaunchShowsServerAdThenMain() {
        val activity = returningLaunch()
        AppDriver.assertUsable(activity.findViewById(R.id.skip_view))
        idle(7) // the two ads' 3 s countdowns
        assertEquals(MainActivity::class.java.name, startedActivity(activity))
    }

    /** M1: the first-run agreement shows the agreement page the stand-in serves at the address its web view loads. */
    @Test
    fun firstLaunchAgreementShowsItsPage() {
        launch()
        val web = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webView)
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        assertTrue(page, page.contains("隐私政策摘要正文"))
    }

    /** M4: a tap on the first of two ads opens that ad's news. */
    @Test
    fun adTapOpensTheShownAdsNews() {
        val activity = returningLaunch()
        AppDriver.tap(activity.findViewById(R.id.jump_ad_info))
        idle(2)
        val detail = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == "com.welmenia.media.news.ui.activity.NewsDetailActivity" }
        assertEquals("n1", detail.getStringExtra("jumpId"))
    }

    @Test
    fun newerAgreementVersionAsksAgainThenEntersHome() {
        MMKVAppSettings.isAgreement = true
        MMKVAppSettings.isInitialInstall = false
        MMKVTenantOwner.agreementVersion = "1"
        val activity = launch()
        idle(4)
        clickInDialog(R.id.tv_sure)
        assertEquals("2", MMKVTenantOwner.agreementVersion)
        idle(6)
        assertEquals(MainActivity::class.java.name, startedActivity(activity))
    }

    @Test
    fun homeShowsTheTemplatesBottomTabs() {
        val activity = AppDriver.homeFromLauncher()
        assertEquals(5, activity.findViewById<ViewPager2>(R.id.viewPager2).adapter!!.itemCount)
        AppDriver.assertUsable(activity.findViewById<PageNavigationView>(R.id.navigation))
    }
}
