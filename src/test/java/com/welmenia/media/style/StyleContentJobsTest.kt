/*
 * Drives collecting, following, sharing, blocking, scanning, the disclaimer dialog and the battery
 * settings page through the style module's own helpers inside Robolectric. Each test then checks
 * two things: the value the helper reports to its callback, and what the server saw. Most tests
 * start an action on a plain themed activity from host(). They let the main looper run with idle()
 * so that posted network callbacks land. Then they query the server through DefaultApi, or through
 * served(), which searches the recorded request lines. Tests for account actions call login()
 * first.
 */
package com.welmenia.media.style

import com.welmenia.media.JobTest
import android.Manifest
import com.welmenia.media.AppDriver
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.airbnb.lottie.LottieAnimationView
import com.google.zxing.Result
import com.welmenia.media.base.BaseApplication
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.share.shareInteract
import com.welmenia.media.style.ui.activity.BackendOptimizeActivity
import com.welmenia.media.style.ui.activity.ScanActivity
import com.welmenia.media.style.ui.dialog.ResponsibilityDialog
import com.welmenia.media.style.utils.CollectHelper
import com.welmenia.media.style.utils.LoginHelper
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The app on the Application its own base sets up (router, MMKV, network). */
class StyleContentTestApp : BaseApplication()

/** The cross-cutting content jobs S4–S8, S10 and S11 through style's own code against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StyleContentTestApp::class)
class StyleContentJobsTest : JobTest() {

    /**
     * Advances the main looper 50 ms of virtual time per round while sleeping 20 ms of real time,
     * so results posted from network threads reach the main thread within the window. With the
     * default 1500 ms this makes at most about 75 rounds, and virtual time runs ahead of real time
     * so delayed posts fire too.
     */
    private fun idle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Matches by substring, so "GET /static/" holds if any recorded request line contains it. It
     * says nothing about how many such requests were made or in what order.
     */
    private fun served(path: String) = server.requests().any { it.contains(path) }

    private fun login() {
        // runBlocking with first() takes the single emission of the one-key login flow
        // synchronously. Its data goes to LoginHelper.success, and the next line requires that
        // this leaves UserSaved reporting a logged-in user.
        LoginHelper.success(runBlocking { DefaultApi.oneKeyLogin("device-token").first() }.data)
        assertTrue(UserSaved.isLogin())
    }

    private fun host(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the created but not yet set-up activity, because AppCompatActivity
        // requires an AppCompat theme once its views are created in setup().
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    /** Taps the sheet entry that shows [label], as a user would. */
    private fun tap(activity: Activity, label: String) {
        AppDriver.tap(activity, label)
        // The wait lets the tapped entry's handler, and any request it starts, finish before the
        // caller asserts.
        idle()
    }

    /**
     * Reads the server's own interaction status for one content id. This way an assertion checks
     * server state, not only what the helper's callback reported.
     */
    private fun collected(id: String) =
        runBlocking { DefaultApi.service.getInteractionStatusAsync(mapOf("contentId" to id)).await() }.data!!.status.isCollect()

    @Test
    fun s4CollectAndUncollectContent() {
        login()
        val activity = host()
        var state: Boolean? = null
        // The second argument of commit is the current collected state. False asks to collect, so
        // the callback is expected to report true and the server to show the item collected.
        CollectHelper().withParams("n1", "本地新闻第1条", 1).commit(activity, false) { state = it }
        idle()
        assertEquals(true, state)
        assertTrue(collected("n1"))
        // Passing true reverses the first call: the callback reports false and the server status
        // must follow.
        CollectHelper().withParams("n1", "本地新闻第1条", 1).commit(activity, true) { state = it }
        idle()
        assertEquals(false, state)
        assertTrue(!collected("n1"))
    }

    @Test
    fun s4CollectButtonOfAnArticlePlaysTheCollectedAnimation() {
        login()
        val article = open { startDetails("2", "1", "n2") }
        val button = article.findViewById<LottieAnimationView>(R.id.iv_collect)
        AppDriver.tap(button)
        idle()
        assertTrue(collected("n2"))
        // A non-null composition shows the Lottie button has an animation loaded after the tap;
        // which frame it shows is not checked.
        assertTrue(button.composition != null)
    }

    @Test
    fun s5ShareToWechatCountsTheShare() {
        val activity = host()
        var shared: Boolean? = null
        shareContent(activity, "n2", 1, ShareModel("http://127.0.0.1:8099/share/n2", "本地新闻第2条", null, "正文")) { ok, _ ->
            shared = ok
        }
        // The share sheet only appears after the looper runs, so it must be idled before its entry
        // can be tapped.
        idle()
        tap(activity, activity.getString(R.string.weixin_friends))
        assertEquals(true, shared)
        // Both requests must have reached the server: a GET under /static/ and the share-count
        // increment.
        assertTrue(served("GET /static/"))
        assertTrue(served("POST /api/interact/client/interaction/incrShareNum"))
    }

    @Test
    fun s6FollowThenUnfollowAMediaAccount() {
        login()
        val activity = host()
        var following: Boolean? = null
        // updateFollowState also takes the current state. False means not yet following, so this
        // call follows g1 and is expected to report true.
        DefaultApiRepository.getInstance().updateFollowState(activity, false, "g1") { following = it }
        idle()
        assertEquals(true, following)
        // Confirms on the server side, through the group statistics for g1, that the logged-in
        // user now counts as a fan.
        assertTrue(runBlocking { DefaultApi.getGroupStatistics(listOf("g1")).first() }.first().groupStatisticsVO!!.isFans)
        DefaultApiRepository.getInstance().updateFollowState(activity, true, "g1") { following = it }
        idle()
        assertEquals(false, following)
        // After unfollowing, only the removal request is checked, not the statistics.
        assertTrue(served("POST /api/interact/client/userRelation/removeOne"))
    }

    @Test
    fun s7BlockTheAuthorFromTheShareSheet() {
        login()
        val activity = host()
        // The block itself is done by this callback: only when the chosen sheet item has type
        // "Shield" does it call shield for u1. So the assertion below depends on the sheet entry
        // carrying that type.
        shareInteract(activity, "q3", 5, "u1", ShareModel("http://127.0.0.1:8099/share/q3", "爆料：商铺占道", null, null)) { _, item ->
            if (item?.type == "Shield") DefaultApiRepository.getInstance().shield(activity, "u1")
        }
        idle()
        tap(activity, activity.getString(R.string.txt_block))
        assertTrue(served("POST /api/interact/client/userRelation/save"))
    }

    @Test
    fun s8ScanResultIsHandedBackToTheCaller() {
        // The camera permission is granted before the activity is built, so it is already held
        // when ScanActivity's setup runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        // The decoder callback is called directly with a hand-built ZXing Result. Null raw bytes
        // and result points are enough for the result handoff checked below.
        scan.onScanResultCallback(Result("http://127.0.0.1:8099/share/n1", null, null, BarcodeFormat.QR_CODE))
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("http://127.0.0.1:8099/share/n1", shadowOf(scan).resultIntent.getStringExtra(ScanActivity.RESULT_DATA))
    }

    @Test
    fun s10DisclaimerShowsTheTenantText() {
        val activity = host()
        ResponsibilityDialog.show(activity, "本平台内容仅供参考")
        idle(500)
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, "本平台内容仅供参考", View.FIND_VIEWS_WITH_TEXT)
        // first picks a visible TextView among the matches, since findViewsWithText can also
        // return views that are not shown.
        AppDriver.assertUsable(found.first { it is TextView && it.isShown })
    }

    @Test
    fun s11BatteryPageShowsTheOptimisationState() {
        val page = Robolectric.buildActivity(BackendOptimizeActivity::class.java, Intent()).setup().get()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.root_IgnoringBatteryOptimiz).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.root_PowerSaveMode).visibility)
        AppDriver.tap(page, page.getString(R.string.str_backend_ignoring_battery_optimization))
        // The started activity is read from the page's shadow, which records starts instead of
        // performing them.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(page).nextStartedActivity.action)
    }
}
