/*
 * Drives the platform's appeal, report and social-post screens under Robolectric against the stub
 * server, and checks what they show and which requests reach the server. smsLogin signs a user in
 * over real HTTP calls, then hands the returned user to LoginHelper before a test opens screens
 * that need a login. Tests host the platform tab fragment in a bare activity or open activities
 * through a start call. They then find, read and touch views only through the shown view tree.
 * With the looper paused, each step waits through AppDriver.idle so that requests and UI updates
 * can land before the asserts run.
 */
package com.welmenia.media.platform

import com.welmenia.media.JobTest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import com.welmenia.media.AppDriver
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.UserInfo
import com.welmenia.media.platform.ui.activity.ApplyObjectActivity
import com.welmenia.media.platform.ui.view.ImagePreview
import com.welmenia.media.provider.platform.*
import com.welmenia.media.style.widget.viewer.FullScreenDialogFragment
import com.welmenia.media.style.utils.LoginHelper
import com.welmenia.media.utils.StatusViewScroller
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stub.server.StubServer
import java.io.File

/** Logs the stand-in's user in by SMS code, as the app's phone login does, and saves the user. */
internal fun smsLogin(server: StubServer, phone: String = "13800000001") {
    // A plain client whose calls run synchronously through execute, against the app's configured
    // base URL; the !! on body throws if a response comes back without one.
    val client = OkHttpClient()
    fun post(path: String, body: String) = client.newCall(Request.Builder().url(GlobalConfig.instance.baseUrl + path)
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
    // The code request must come first: sentCode below reads the code the server issued for this
    // phone and type, and the login posts it back.
    post("api/oauth/client/anno/authcode", """{"phone":"$phone","authCodeType":"login"}""")
    val code = server.sentCode(phone, "login")
    val answer = post("api/oauth/client/anno/phoneLogin", """{"phone":"$phone","authCode":"$code","authCodeType":"login"}""")
    // Only the response's "data" member is parsed into UserInfo; the rest of the envelope is
    // ignored.
    val data = GsonUtils.fromJson(answer, JsonObject::class.java).get("data")
    LoginHelper.success(GsonUtils.getGson().fromJson(data, UserInfo::class.java))
}

/** The platform's jobs F1–F10: from the routes and the tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PlatformJobsTest : JobTest() {

    /**
     * commitNow attaches the fragment before the idle, so its first loads start at once and get
     * two seconds to finish.
     */
    private fun host(fragment: Fragment): Activity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AppDriver.idle(2000)
        return activity
    }

    /**
     * A plain substring match over every recorded request, so "questionClient/save" matches any
     * request whose line contains it, query strings included.
     */
    private fun served(path: String) = server.requests().any { it.contains(path) }

    /** A finger's down and up on [view] through its window, at [across] of its width: the view's own state decides. */
    private fun touch(view: View, across: Float = 0.5f) {
        // The touch lands at the view's window position plus a fraction of its width, e.g. x = 100
        // and width 200 at 0.8 give x = 260, vertically centred.
        val at = IntArray(2).also(view::getLocationInWindow)
        val down = SystemClock.uptimeMillis()
        // Both events share one down time and go to the root view, so the window's own hit testing
        // routes them; each event is recycled after dispatch.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width * across, at[1] + view.height / 2f, 0)
                .also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
        AppDriver.idle(500)
    }

    /**
     * Sets the text directly, with no key events.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Depth-first, parent before children, and returns the first match; children of a hidden view
     * are still visited but can never match, because isShown is false for them too.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = if (view.isShown && match(view)) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    /**
     * Needs a shown TextView holding every given text; the cast throws when none does.
     */
    private fun textView(screen: Activity, vararg texts: String) = find(screen.window.decorView) { view ->
        view is TextView && texts.all { view.text.contains(it) } } as TextView

    /** Taps the list row that shows [text], as the user opens a post from a list. */
    private fun tapRow(screen: Activity, text: String) {
        // Climbs from the matched text to the direct child of its RecyclerView, so the tap goes to
        // the whole row; the text must sit inside a list row.
        var row: View = textView(screen, text)
        while (row.parent !is RecyclerView) row = row.parent as View
        AppDriver.tap(row)
    }

    /** Scrolls each list the screen shows down by its height, as the user swipes up. */
    private fun swipeUp(screen: Activity) {
        // Scrolls every shown RecyclerView by one height, nested lists included, which can bring
        // rows further down into view.
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is RecyclerView) view.scrollBy(0, view.height)
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(screen.window.decorView)
        AppDriver.idle(500)
    }

    /** Taps the "#label#" topic in the text that also shows [text]. */
    private fun tapLabel(screen: Activity, label: String, text: String) {
        // Uses the first "#label#" in that text, and first() throws when no ClickableSpan covers
        // its first character.
        val view = textView(screen, "#$label#", text)
        val start = view.text.indexOf("#$label#")
        (view.text as Spanned).getSpans(start, start + 1, ClickableSpan::class.java).first().onClick(view)
    }

    /**
     * Collects shown TextViews in tree order, EditTexts included, since they are TextViews too.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of each list the screen shows, one string per list. */
    private fun lists(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // Stops at a RecyclerView, so the texts of a nested list are joined into the outer list's
        // string rather than reported on their own.
        view is RecyclerView -> listOf(texts(view).joinToString())
        view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun platformTabShowsAppealAndReportTabsWithTheAppeals() {
        val tab = host(startPlatformMain {})
        shows(tab, "问政", "爆料", "道路积水")
    }

    @Test
    fun appealFromTheTabOpensItsDetailWithItsHandlingTrail() {
        smsLogin(server) // u1, the appeal's author: its handled appeal asks for stars and 评价
        val tab = host(startPlatformMain {})
        swipeUp(tab)
        val detail = open { tapRow(tab, "路灯不亮") }
        shows(detail, "路灯不亮", "市城管局", "已转交相关部门处理。")
        // The handling trail shows two steps for this appeal.
        assertEquals(2, detail.findViewById<StatusViewScroller>(R.id.statusViewScroller).statusView.stepCount)
        // 评价 stays dimmed until a star is chosen: a finger on it sends nothing and leaves the stars changeable
        val rate = find(detail.window.decorView) { it is TextView && it.text.toString() == detail.getString(R.string.platform_str_rating) }!!
        val stars = detail.findViewById<RatingBar>(R.id.rating)
        // A touch on 评价 before any star is chosen: the asserts after it expect no grade request
        // and the stars still editable.
        touch(rate)
        assertFalse(served("gradeQuestionReply"))
        assertTrue(rate.isShown && !stars.isIndicator)
        // Picks a rating near the bar's right end; the later comparison uses whatever rating this
        // touch sets, not a fixed count.
        touch(stars, 0.8f)
        AppDriver.tap(rate)
        AppDriver.idle(1000)
        assertTrue(served("gradeQuestionReply"))
        assertTrue(AppDriver.toasted().contains(detail.getString(R.string.txt_reply_success)))
        // Once graded, the stars lock as an indicator and 评价 hides.
        assertTrue(stars.isIndicator && !rate.isShown)
        // the appeal reopened shows the grade kept: the stars chosen
        assertEquals(stars.rating, open { tapRow(tab, "路灯不亮") }.findViewById<RatingBar>(R.id.rating).rating)
    }

    /** The 新闻爆料 tab's report 爆料：商铺占道, opened from its row. */
    private fun openReport(): Activity {
        // A fresh tab host, switched to the report tab by its title text.
        val tab = host(startPlatformMain {})
        AppDriver.tap(tab, "新闻爆料")
        AppDriver.idle(2000)
        return open { tapRow(tab, "爆料：商铺占道") }
    }

    @Test
    fun reportFromTheTabOpensItsDetail() {
        val detail = openReport()
        shows(detail, "爆料：商铺占道")
        // The first picture of the nine-grid opens as a full-screen viewer fragment.
        AppDriver.tap(detail.findViewById<ViewGroup>(R.id.nineGridView).getChildAt(0))
        AppDriver.idle(1000)
        assertTrue((detail as FragmentActivity).supportFragmentManager.fragments.any { it is FullScreenDialogFragment })
    }

    @Test
    fun reportSharedFromItsDetailCopiesItsLink() {
        val detail = openReport()
        AppDriver.tap(detail.findViewById<View>(R.id.btn_share))
        AppDriver.idle(1000)
        AppDriver.tap(detail, detail.getString(R.string.str_share_copy_link))
        AppDriver.idle(500)
        // the sheet's answer: the link copied, not 分享链接无效
        val said = AppDriver.toasted()
        assertFalse("$said", said.contains(detail.getString(R.string.str_share_link_invalid)))
        assertTrue("$said", said.contains(detail.getString(R.string.txt_copy_success)))
        // primaryClip!! throws when nothing was copied.
        val clipboard = detail.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clipboard, clipboard.endsWith("/share/q3"))
    }

    @Test
    fun socialPostsListThenDetail() {
        val list = host(startPlatformSocial {})
        AppDriver.texts(list).let { assertFalse("$it", it.contains(list.getString(R.string.txt_collect))) } // no 收藏 without a handler
        shows(open { tapRow(list, "随手拍：美丽夕阳") }, "随手拍：美丽夕阳")
    }

    @Test
    fun submitAnAppealToTheChosenDepartment() {
        smsLogin(server)
        val commit = open { startPlatformApplyCommit {} }
        commit.type(R.id.et_title, "井盖缺失")
        commit.type(R.id.tv_content, "人民路井盖缺失。")
        commit.type(R.id.et_phone, "13800000001")
        AppDriver.tap(commit.findViewById<android.view.View>(R.id.re_apply))
        // 选择部门 starts ApplyObjectActivity for a result, and receiveResult hands back the chosen
        // department's id and title as that screen would.
        val department = shadowOf(commit).nextStartedActivityForResult
        assertEquals(ApplyObjectActivity::class.java.name, department.intent.component!!.className)
        shadowOf(commit).receiveResult(department.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_id", "g2").putExtra("intent_title", "市城管局"))
        AppDriver.tap(commit.findViewById<TextView>(R.id.tv_apply))
        AppDriver.idle(2000)
        assertTrue(served("questionClient/save"))
        assertTrue(commit.isFinishing)
    }

    @Test
    fun submitAReportWithAPictureUploadsItFirst() {
        smsLogin(server)
        val commit = open { startPlatformReportCommit {} }
        // The file holds 64 arbitrary bytes; this test checks only the order of the requests, not
        // the image itself.
        val picture = File.createTempFile("report", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // the album's pick, as the picker hands it back (mode 3: from the album)
        commit.findViewById<ImagePreview>(R.id.imagePreview).apply { mCurrentMode = 3 }.bindAdapter(arrayListOf(
            LocalMedia().apply { path = picture.path; realPath = picture.path; mimeType = "image/png" }))
        commit.type(R.id.tv_content, "夜市占道。")
        AppDriver.tap(commit.findViewById<TextView>(R.id.tv_apply))
        AppDriver.idle(3000)
        val requests = server.requests()
        // The first upload must come before the last save, e.g. upload at 5 and save at 7 pass; a
        // missing upload gives -1, which falls outside the range.
        assertTrue(requests.indexOfFirst { it.contains("batchUpload") } in 0 until requests.indexOfLast { it.contains("questionClient/save") })
    }

    @Test
    fun submitAReportAnonymously() {
        smsLogin(server)
        val commit = open { startPlatformReportCommit {} }
        commit.type(R.id.tv_content, "楼道堆放杂物。")
        // Tapped by its text, this switches on the anonymous option before submitting.
        AppDriver.tap(commit, commit.getString(R.string.txt_apply_annoymous))
        AppDriver.tap(commit.findViewById<TextView>(R.id.tv_apply))
        AppDriver.idle(2000)
        // The user's own list, opened after the submit, must show the report under 匿名用户 rather
        // than the user's name.
        val mine = open { startMyApplyReport {} }
        AppDriver.tap(mine, mine.getString(R.string.platform_str_my_report))
        AppDriver.idle(2000)
        shows(mine, "楼道堆放杂物。", "匿名用户")
    }

    @Test
    fun submitASocialPost() {
        smsLogin(server)
        val commit = open { startPlatformSocialCommit {} }
        commit.type(R.id.tv_content, "今天的晚霞。")
        AppDriver.tap(commit.findViewById<TextView>(R.id.tv_apply))
        AppDriver.idle(2000)
        assertTrue(served("questionClient/save"))
    }

    @Test
    fun searchFromTheTabFindsAppealsByKeyword() {
        val tab = host(startPlatformMain {})
        // Search opens from the tab's search icon; the keyword then goes through the search
        // screen's own button.
        val search = open { AppDriver.tap(tab.findViewById<View>(R.id.iv_search)) }
        search.type(R.id.et_search, "积水")
        AppDriver.tap(search.findViewById<TextView>(R.id.tv_search))
        AppDriver.idle(2000)
        shows(search, "道路积水")
        // Results must leave out appeals whose text lacks the keyword.
        assertFalse(AppDriver.texts(search).any { it.contains("路灯不亮") })
    }

    @Test
    fun labelInTheTabListsTheAppealsOfTheLabel() {
        val tab = host(startPlatformMain {})
        swipeUp(tab)
        // Tapping the #随手拍# topic inside the 路灯不亮 appeal opens the label's own list.
        val label = open { tapLabel(tab, "随手拍", "路灯不亮") }
        shows(label, "随手拍", "路灯不亮")
        assertFalse(AppDriver.texts(label).any { it.contains("道路积水") })
    }

    @Test
    fun myAppealsShowTheUsersOwnByHandlingStatus() {
        smsLogin(server)
        val mine = open { startMyApplyReport {} }
        shows(mine, "我的问政", "我的动态", "已处理", "处理中")
        // single fails unless exactly one shown list contains 路灯不亮; that list is the 已处理 one.
        val processed = lists(mine.window.decorView).single { it.contains("路灯不亮") }
        assertFalse(processed, processed.contains("道路积水"))
        // 我的动态: the user's own post, without the interaction bar (收藏, 点赞, 抢沙发, 分享) under it
        AppDriver.tap(mine, mine.getString(R.string.platform_str_my_post))
        AppDriver.idle(2000)
        val posts = lists(mine.window.decorView).single { it.contains("随手拍：美丽夕阳") }
        val bar = listOf(R.string.txt_collect, R.string.txt_thumbs_up, R.string.txt_soufa, R.string.platform_str_share)
        bar.forEach { assertFalse(posts, posts.contains(mine.getString(it))) }
        // Splits on ", ", the default joinToString separator, so 关注 counts only as a whole text
        // and not as part of a longer post text.
        assertFalse(posts, mine.getString(R.string.txt_focus) in posts.split(", ")) // nor 关注 (its text says 关注 too)
    }
}
