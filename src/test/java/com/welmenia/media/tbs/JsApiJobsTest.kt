/*
 * Exercises the web container's JS bridge by handing the JsInterface registered on the page's
 * DWebView the same #js_invoke# message a page script sends. The page's reply is then read from
 * the last JavaScript the shadowed web view evaluated. Before each test, openThePage() opens the
 * container on WebJobsTest.PAGE and drains the activity starts that opening caused. Later reads of
 * nextStartedActivityForResult therefore see only what the bridge call launched. Calls that leave
 * the container, picking images and scanning, are finished by handing a result back through the
 * activity's shadow and reading the reply the same way.
 */
package com.welmenia.media.tbs

import com.welmenia.media.JobTest
import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import com.welmenia.media.AppDriver
import com.welmenia.media.center.ui.activity.InvitationCodeActivity
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.common.startX5Container
import com.welmenia.media.style.ui.activity.ScanActivity
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.webview.EngineWebView
import com.welmenia.media.webview.R
import com.welmenia.media.webview.Screens
import com.welmenia.media.webview.WebJobsTest
import com.welmenia.media.webview.ui.activity.ContainerActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The JS bridge calls J1–J9 a page in the web container makes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [EngineWebView::class])
class JsApiJobsTest : JobTest() {

    /**
     * Set again before every test, so each test works on a fresh container and web view.
     */
    private lateinit var container: ContainerActivity
    private lateinit var web: DWebView

    @Before
    fun openThePage() {
        MMKV.onExit()
        startX5Container(WebJobsTest.PAGE)
        container = Screens.open(Screens.started()!!) as ContainerActivity
        web = container.findViewById(R.id.webView)
        // Each read of nextStartedActivityForResult removes one recorded start, so looping until
        // null empties the queue.
        while (shadowOf(container).nextStartedActivityForResult != null) continue // the opening of this page
    }

    /** Makes the call the page's bridge script makes; returns the page's answer, or null when none came. */
    private fun call(funcName: String, params: String = "{}", millis: Long = 500): JSONObject? {
        // The script evaluated before the call is kept, so that an unchanged value afterwards can
        // be read as "no reply".
        val before = shadowOf(web).lastEvaluatedJavascript
        (shadowOf(web).getJavascriptInterface("JsInterface") as JsInterface)
            .onInvoke("""#js_invoke#{"funcName":"$funcName","callbackId":7,"params":$params}""")
        AppDriver.idle(millis)
        val js = shadowOf(web).lastEvaluatedJavascript?.takeIf { it != before } ?: return null
        // A reply arrives as javascript:handleMessageFromTcs('onCallback', {...}). For example,
        // the text "javascript:handleMessageFromTcs('onCallback', {"ret":0})" loses its prefix and
        // closing parenthesis and parses to an object with ret 0.
        return JSONObject(js.removePrefix("javascript:handleMessageFromTcs('onCallback', ").removeSuffix(")"))
    }

    /** J1 */
    @Test
    fun imageClickOpensTheViewer() {
        call("onImageClicked", """{"imageUrls":["${WebJobsTest.BASE}files/sample.png"],"imageClickedIndex":0}""")
        // Any DialogFragment counts, so this checks only that a viewer dialog was added, not which
        // images it shows.
        assertTrue(container.supportFragmentManager.fragments.any { it is DialogFragment })
    }

    /** J2 */
    @Test
    fun shareSheetCopiesThePageLink() {
        call("onShare", """{"shareTitle":"公积金查询","shareUrl":"${WebJobsTest.PAGE}"}""")
        Screens.tap(container, com.welmenia.media.style.R.string.str_share_copy_link.toText())
        val clipboard = container.getSystemService(ClipboardManager::class.java)
        // The copied link is read back from the system clipboard's first item and must equal the
        // page URL.
        assertEquals(WebJobsTest.PAGE, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** J3 */
    @Test
    fun loginAnswersTheTokenAndTenant() {
        // Login comes first so that UserSaved holds the token the bridge is expected to answer.
        WebJobsTest.login(server)
        val answer = call("onLogin")!!
        assertEquals(UserSaved.baseToken, answer.getString("scToken"))
        assertEquals(GlobalConfig.instance.tenant, answer.getString("scTenant"))
    }

    /** J4 */
    @Test
    fun identityGettersAnswerThePage() {
        WebJobsTest.login(server)
        assertEquals(UserSaved.baseToken, call("getUserToken")!!.getString("scToken"))
        assertEquals(GlobalConfig.instance.tenant, call("getTenantId")!!.getString("scTenant"))
        // Only ret is checked for the push registration call, not any id in the answer.
        assertEquals(0, call("getJPushRegistrationID")!!.getInt("ret"))
    }

    /** J5 */
    @Test
    fun pickedImagesAreUploadedAndTheirUrlsAnswered() {
        call("getUploadImageUrlArray") // the storage permission is explained first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions( // allowed at the system's prompt that 确定 leads to
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA
        )
        // Confirming the explanation dialog goes on to the permission step, and every permission
        // it could ask for is already granted.
        AppDriver.tapInDialog(R.id.tv_sure)
        AppDriver.idle(500)
        // The picker launch is taken from the queue, because its intent is needed to route the
        // result back.
        val picker = shadowOf(container).nextStartedActivityForResult.intent
        // A temporary copy of the sample image gives the pick a real file to upload.
        val image = File.createTempFile("pick", ".png").apply { writeBytes(File("stubs/server/files/sample.png").readBytes()) }
        val picked = LocalMedia().apply { path = image.path; realPath = image.path; mimeType = "image/png" }
        shadowOf(container).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        AppDriver.idle(2000)
        // Unlike call(), the reply is read as the text after the first ", " with the closing
        // parenthesis dropped.
        val answer = JSONObject(shadowOf(web).lastEvaluatedJavascript.substringAfter(", ").removeSuffix(")"))
        // The uploaded file's URL must point under the server's files path.
        assertTrue(answer.getJSONArray("uploadImageUrlArray").getString(0).startsWith(WebJobsTest.BASE + "files/"))
    }

    /** J6 */
    @Test
    fun qrScanAnswersTheCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        call("onQRCodeScan")
        val scan = shadowOf(container).nextStartedActivityForResult.intent
        assertEquals(ScanActivity::class.java.name, scan.component!!.className)
        // The scan screen's result travels under "result_data", and the page gets it back as
        // qrCodeResult.
        shadowOf(container).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("result_data", "hello"))
        AppDriver.idle(300)
        val answer = JSONObject(shadowOf(web).lastEvaluatedJavascript.substringAfter(", ").removeSuffix(")"))
        assertEquals("hello", answer.getString("qrCodeResult"))
    }

    /** J7 */
    @Test
    fun invitationOpensTheInvitationCodePage() {
        WebJobsTest.login(server)
        call("onNewUserInvitation", """{"source":"h5","activityId":"act1"}""")
        val invitation = Screens.started()!!
        assertEquals(InvitationCodeActivity::class.java.name, invitation.component!!.className)
        // The activity id from the call's params must reach the invitation page as the
        // jumpInvitationId extra.
        assertEquals("act1", invitation.getStringExtra("jumpInvitationId"))
    }

    /** J8 */
    @Test
    fun appRouteOpensTheRoutedPage() {
        // jumpType "4" with a PDF URL must route to the document preview screen, per the assertion
        // below.
        call("onAppRoute", """{"jumpType":"4","jumpContentType":"1","jumpUrl":"${WebJobsTest.PDF}"}""")
        assertEquals(
            "com.welmenia.media.webview.ui.activity.DocPreviewActivity",
            Screens.started()!!.component!!.className
        )
    }

    /** J9 */
    @Test
    fun utilityApisAnswerThePage() {
        // showToast answers ret 0 and also shows the given text as a native toast.
        assertEquals(0, call("showToast", """{"detail":"已保存"}""")!!.getInt("ret"))
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        // The question is asked about the app's own package, which is necessarily installed, so
        // the answer must be true.
        val installed = call("isAppInstalled", """{"packageName_android":"${container.packageName}"}""")!!
        assertTrue(installed.getBoolean("installed"))
        // The build and version answers must match the values 1 and "1.0.0" under this test setup.
        assertEquals(1, call("getBuild")!!.getInt("build"))
        assertEquals("1.0.0", call("getVersion")!!.getString("version"))
    }
}
