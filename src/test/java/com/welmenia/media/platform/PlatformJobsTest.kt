package com.welmenia.media.platform

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import com.welmenia.media.AppDriver
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.UserInfo
import com.welmenia.media.platform.ui.activity.ApplyObjectActivity
import com.welmenia.media.platform.ui.view.ImagePreview
import com.welmenia.media.provider.platform.*
import com.welmenia.media.style.utils.LoginHelper
import com.welmenia.media.utils.StatusViewScroller
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stub.server.StubServer
import java.io.File

/** Logs the stand-in's user in by SMS code, as the app's phone login does, and saves the user. */
internal fun smsLogin(server: StubServer, phone: String = "13800000001") {
    val client = OkHttpClient()
    fun post(path: String, body: String) = client.newCall(Request.Builder().url(GlobalConfig.instance.baseUrl + path)
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
    post("api/oauth/client/anno/authcode", """{"phone":"$phone","authCodeType":"login"}""")
    val code = server.sentCode(phone, "login")
    val answer = post("api/oauth/client/anno/phoneLogin", """{"phone":"$phone","authCode":"$code","authCodeType":"login"}""")
    val data = GsonUtils.fromJson(answer, JsonObject::class.java).get("data")
    LoginHelper.success(GsonUtils.getGson().fromJson(data, UserInfo::class.java))
}

/** The platform's jobs F1–F10: from the routes and the tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PlatformJobsTest {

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

    @Before
    fun providers() = AppDriver.providers()

    private fun host(fragment: Fragment): Activity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AppDriver.idle(2000)
        return activity
    }

    /** Runs a route start, then brings up the activity it started. */
    private fun open(start: () -> Unit): Activity {
        start()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { AppDriver.idle(2000) }
    }

    private fun shows(activity: Activity, vararg texts: String) {
        val shown = AppDriver.texts(activity)
        texts.forEach { text -> assertTrue("$text in $shown", shown.any { it.contains(text) }) }
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun platformTabShowsAppealAndReportTabsWithTheAppeals() {
        val tab = host(startPlatformMain {})
        shows(tab, "问政", "爆料", "路灯不亮")
    }

    @Test
    fun appealsFilteredByStatusThenTheDetailWithItsHandlingTrail() {
        val processed = host(startPlatformApply { withInt("platform_type", 1) })
        shows(processed, "路灯不亮")
        assertFalse(AppDriver.texts(processed).any { it.contains("道路积水") })
        val detail = open { startPlatformApplyDetail { withString("jumpId", "q1") } }
        shows(detail, "路灯不亮", "市城管局")
        assertEquals(2, detail.findViewById<StatusViewScroller>(R.id.statusViewScroller).statusView.stepCount)
    }

    @Test
    fun reportsListThenDetail() {
        shows(host(startPlatformReport {}), "爆料：商铺占道")
        shows(open { startPlatformReportDetail { withString("jumpId", "q3") } }, "爆料：商铺占道")
    }

    @Test
    fun socialPostsListThenDetail() {
        shows(host(startPlatformSocial {}), "随手拍：美丽夕阳")
        shows(open { startSocialDetail { withString("jumpId", "q4") } }, "随手拍：美丽夕阳")
    }

    @Test
    fun submitAnAppealToTheChosenDepartment() {
        smsLogin(server)
        val commit = open { startPlatformApplyCommit {} }
        commit.type(R.id.et_title, "井盖缺失")
        commit.type(R.id.tv_content, "人民路井盖缺失。")
        commit.type(R.id.et_phone, "13800000001")
        commit.findViewById<android.view.View>(R.id.re_apply).performClick()
        val department = shadowOf(commit).nextStartedActivityForResult
        assertEquals(ApplyObjectActivity::class.java.name, department.intent.component!!.className)
        shadowOf(commit).receiveResult(department.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_id", "g2").putExtra("intent_title", "市城管局"))
        commit.findViewById<TextView>(R.id.tv_apply).performClick()
        AppDriver.idle(2000)
        assertTrue(server.requests().any { it.contains("questionClient/save") })
        assertTrue(commit.isFinishing)
    }

    @Test
    fun submitAReportWithAPictureUploadsItFirst() {
        smsLogin(server)
        val commit = open { startPlatformReportCommit {} }
        val picture = File.createTempFile("report", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        commit.findViewById<ImagePreview>(R.id.imagePreview).bindAdapter(arrayListOf(
            LocalMedia().apply { path = picture.path; realPath = picture.path; mimeType = "image/png" }))
        commit.type(R.id.tv_content, "夜市占道。")
        commit.findViewById<TextView>(R.id.tv_apply).performClick()
        AppDriver.idle(3000)
        val requests = server.requests()
        assertTrue(requests.indexOfFirst { it.contains("batchUpload") } in 0 until requests.indexOfLast { it.contains("questionClient/save") })
    }

    @Test
    fun submitASocialPost() {
        smsLogin(server)
        val commit = open { startPlatformSocialCommit {} }
        commit.type(R.id.tv_content, "今天的晚霞。")
        commit.findViewById<TextView>(R.id.tv_apply).performClick()
        AppDriver.idle(2000)
        assertTrue(server.requests().any { it.contains("questionClient/save") })
    }

    @Test
    fun searchFindsAppealsByKeyword() {
        val search = open { startPlatformSearch { withInt("search_to_type", 1) } }
        search.type(R.id.et_search, "积水")
        search.findViewById<TextView>(R.id.tv_search).performClick()
        AppDriver.idle(2000)
        shows(search, "道路积水")
        assertFalse(AppDriver.texts(search).any { it.contains("路灯不亮") })
    }

    @Test
    fun labelPageListsThePostsOfTheLabel() {
        val label = open { startPlatformLabel { withString("labelId", "lb1"); withString("jumpTitle", "随手拍"); withInt("jumpType", 3) } }
        shows(label, "随手拍", "随手拍：美丽夕阳")
    }

    @Test
    fun myAppealsReportsAndPostsShowTheUsersOwn() {
        smsLogin(server)
        val mine = open { startMyApplyReport {} }
        shows(mine, "我的问政", "我的动态")
        assertTrue(server.requests().any { it.contains("questionClient/page") })
    }
}
