/*
 * Drives commenting, replying, liking and saving from the image viewer through the real screens in
 * Robolectric, with the main looper paused. Tests check both the texts on screen and the request
 * lines the server recorded. Most tests run startUp() and then logIn(). logIn() goes through the
 * SMS-code endpoints directly with OkHttp and hands the returned user to LoginHelper. send() fills
 * and submits whichever input dialog opened last. frames() keeps the screen drawing so scrolls
 * started by a tap can finish before rows are searched.
 */
package com.welmenia.media.style

import com.welmenia.media.JobTest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.AppDriver
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.main.viewmodels.loadConfigs
import com.welmenia.media.model.UserInfo
import com.welmenia.media.provider.style.startCommentDetail
import com.welmenia.media.provider.video.startVideoDetail
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.utils.LoginHelper
import com.welmenia.media.style.widget.viewer.FullScreenDialogFragment
import com.welmenia.media.style.widget.viewer.ViewerHelper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.json.JSONObject
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The content actions S1 (comment), S2 (comment thread), S3 (like) and S9 (image viewer, save) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StyleJobsTest : JobTest() {

    /** The app's start loads the tenant's switches (comments, likes) before any detail opens. */
    private fun startUp() = runBlocking { coroutineScope { loadConfigs() } }

    /** Logs in by SMS code through the stand-in, as the login screen does. */
    private fun logIn(phone: String = "13800000002") {
        // A plain OkHttpClient is used rather than the app's network stack, so the login needs
        // only the configured base URL.
        val client = OkHttpClient()
        // execute() blocks until the answer arrives, and the body is returned as text for the
        // caller to parse.
        fun post(path: String, body: String) = client.newCall(Request.Builder().url(GlobalConfig.instance.baseUrl + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        // The first request makes the server issue a code. server.sentCode then reads back the
        // code sent for this phone and purpose, as a user would read it from the SMS.
        post("api/oauth/client/anno/authcode", """{"phone":"$phone","authCodeType":"login"}""")
        val code = server.sentCode(phone, "login")
        val answer = post("api/oauth/client/anno/phoneLogin", """{"phone":"$phone","authCode":"$code","authCodeType":"login"}""")
        // Only the "data" object of the answer is parsed into UserInfo. LoginHelper.success then
        // makes the app treat that user as logged in.
        LoginHelper.success(GsonUtils.fromJson(JSONObject(answer).getJSONObject("data").toString(), UserInfo::class.java))
    }

    private fun served(path: String) = server.requests().any { it.contains(path) }

    /** Types [text] into the input sheet that just opened and sends it. */
    private fun send(text: String) {
        // Gives the dialog opened by the preceding tap time to appear, since getLatestDialog
        // returns whichever dialog was shown most recently.
        AppDriver.idle(500)
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        popup.findViewById<EditText>(R.id.input).setText(text)
        AppDriver.tap(popup.findViewById<View>(R.id.btn_commit))
        // Two seconds lets the post round-trip and the list refresh before the caller asserts.
        AppDriver.idle(2000)
    }

    /** Lets [activity]'s screen draw its frames for about [millis], as a phone does, so a smooth scroll runs to its end. */
    private fun frames(activity: Activity, millis: Long = 500) {
        val screen = activity.window.decorView
        // The bitmap matches the decor view's current size. The view must already be laid out,
        // since createBitmap rejects a zero width or height.
        val canvas = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        // With the default 500 ms this draws 10 frames, each followed by 50 ms of looper time. A
        // millis below 50 draws none.
        repeat((millis / 50).toInt()) { screen.draw(canvas); AppDriver.idle(50) }
    }

    /** Opens the comment thread of the article n1's top comment cm1. */
    private fun openThread(): Activity = open {
        startCommentDetail {
            withString("jumpId", "n1")
            withString("commentId", "cm1")
            withBoolean("canComment", true)
            withBoolean("canLike", true)
        }
    }

    @Test
    fun commentOnAVideoIsPostedAndListed() {
        startUp()
        logIn()
        val detail = open { startVideoDetail { withString("jumpId", "v1") } }
        AppDriver.tap(detail, detail.getString(R.string.news_str_write_comment))
        send("好看的视频")
        // The comment is checked twice: the request reached the server, and the new text is listed
        // on the detail screen.
        assertTrue(served("comment/addCommentOrReply"))
        assertTrue(AppDriver.texts(detail).contains("好看的视频"))
    }

    @Test
    fun commentThreadShowsTheReplies() {
        val thread = openThread()
        val shown = AppDriver.texts(thread)
        // The message argument prints every shown text if the check fails.
        assertTrue("$shown", shown.contains("写得好！") && shown.contains("同意"))
        // Login happens only after the replies are checked, so the thread is first shown to a
        // logged-out user.
        logIn()
        // Taps the reply control of the first row in the list, whichever comment that row holds.
        AppDriver.tap(thread.findViewById<RecyclerView>(R.id.recycleView).getChildAt(0).findViewById(R.id.tv_comment_reply))
        send("我也同意")
        assertTrue(served("comment/addCommentOrReply"))
    }

    @Test
    fun replyToATopCommentFromTheArticlesCommentList() {
        startUp()
        logIn()
        val article = open { startDetails("2", "1", "n1") }
        AppDriver.tap(article.findViewById<View>(R.id.bottom_view).findViewById(R.id.iv_comment)) // down to the comments
        // The comment icon starts a scroll down to the comments. Drawing frames lets it finish and
        // lays out the rows before they are searched.
        frames(article)
        val found = ArrayList<View>()
        article.window.decorView.findViewsWithText(found, "写得好！", View.FIND_VIEWS_WITH_TEXT)
        var row = found.first()
        // Climbs from the matched text to the view whose parent is the RecyclerView, which is the
        // whole row. The reply control found next then belongs to that same comment.
        while (row.parent !is RecyclerView) row = row.parent as View
        AppDriver.tap(row.findViewById(R.id.tv_comment_reply))
        send("说得对")
        assertTrue(served("comment/addCommentOrReply"))
    }

    /** S1: after a new comment refreshes the list, each comment shows only its own replies, each once. */
    @Test
    fun newTopCommentOnAnArticleKeepsEachCommentsReplies() {
        startUp()
        logIn()
        val article = open { startDetails("2", "1", "n1") }
        AppDriver.tap(article, article.getString(R.string.news_str_write_comment))
        send("新的评论")
        val shown = AppDriver.texts(article)
        assertTrue("$shown", shown.contains("新的评论"))
        // Exactly one shown text may end with "：同意", so a refresh that repeated that reply or
        // attached it to another comment fails here.
        assertEquals("$shown", 1, shown.count { it.endsWith("：同意") })
    }

    @Test
    fun replyToATopCommentFromItsThreadIsListed() {
        startUp()
        logIn()
        val thread = openThread()
        AppDriver.tap(thread, thread.getString(R.string.news_str_write_comment))
        send("我也同意")
        // The reply must show in the thread itself after sending, not only reach the server.
        assertTrue(AppDriver.texts(thread).contains("我也同意"))
    }

    @Test
    fun likingAVideoReachesTheServer() {
        startUp()
        logIn()
        val detail = open { startVideoDetail { withString("jumpId", "v2") } }
        AppDriver.tap(detail.findViewById<View>(R.id.iv_like))
        AppDriver.idle(2000)
        // Only the request is checked; the like icon's state on screen is not.
        assertTrue(served("interaction/likeStatusUpdate"))
    }

    @Test
    fun viewerSavesTheShownImage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The viewer gets one image URL on the server, and show anchors it on the host's decor
        // view.
        ViewerHelper.Builder().imageUrls2(listOf(GlobalConfig.instance.baseUrl + "files/sample.png")).build()
            .show(host, host.window.decorView)
        AppDriver.idle(1000)
        // last() takes the newest viewer fragment, and requireView throws if its view has not been
        // created yet.
        val viewer = host.supportFragmentManager.fragments.filterIsInstance<FullScreenDialogFragment>().last().requireView()
        val bar = viewer.findViewById<ViewGroup>(com.welmenia.media.basiclib.R.id.titleBar)
        // The last child of the viewer's title bar is tapped as the save control.
        AppDriver.tap(bar.getChildAt(bar.childCount - 1))
        AppDriver.idle(2000)
        // A toast of any text and a request for the image file together show that the save ran;
        // the toast's wording is not checked.
        assertTrue(ShadowToast.getLatestToast() != null)
        assertTrue(served("files/sample.png"))
    }
}
