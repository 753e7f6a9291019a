package com.welmenia.media.tbs

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.welmenia.media.AppDriver
import com.welmenia.media.center.ui.activity.InvitationCodeActivity
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.common.startX5Container
import com.welmenia.media.style.ui.activity.ScanActivity
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.webview.R
import com.welmenia.media.webview.Screens
import com.welmenia.media.webview.WebJobsTest
import com.welmenia.media.webview.ui.activity.ContainerActivity
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.io.File

/** The JS bridge calls J1–J9 a page in the web container makes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class JsApiJobsTest {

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

    private lateinit var container: ContainerActivity
    private lateinit var web: DWebView

    @Before
    fun openThePage() {
        AppDriver.routerContext()
        startX5Container(WebJobsTest.PAGE)
        container = Screens.open(Screens.started()!!) as ContainerActivity
        web = container.findViewById(R.id.webView)
    }

    /** Makes the call the page's bridge script makes; returns the page's answer, or null when none came. */
    private fun call(funcName: String, params: String = "{}", millis: Long = 500): JSONObject? {
        val before = shadowOf(web).lastEvaluatedJavascript
        (shadowOf(web).getJavascriptInterface("JsInterface") as JsInterface)
            .onInvoke("""#js_invoke#{"funcName":"$funcName","callbackId":7,"params":$params}""")
        AppDriver.idle(millis)
        val js = shadowOf(web).lastEvaluatedJavascript?.takeIf { it != before } ?: return null
        return JSONObject(js.removePrefix("javascript:handleMessageFromTcs('onCallback', ").removeSuffix(")"))
    }

    /** J1 */
    @Test
    fun imageClickOpensTheViewer() {
        call("onImageClicked", """{"imageUrls":["${WebJobsTest.BASE}files/sample.png"],"imageClickedIndex":0}""")
        assertTrue(container.supportFragmentManager.fragments.any { it is DialogFragment })
    }

    /** J7 */
    @Test
    fun invitationOpensTheInvitationCodePage() {
        WebJobsTest.login(server)
        call("onNewUserInvitation", """{"source":"h5","activityId":"act1"}""")
        val invitation = Screens.started()!!
        assertEquals(InvitationCodeActivity::class.java.name, invitation.component!!.className)
        assertEquals("act1", invitation.getStringExtra("jumpInvitationId"))
    }

    /** J8 */
    @Test
    fun appRouteOpensTheRoutedPage() {
        call("onAppRoute", """{"jumpType":"4","jumpContentType":"1","jumpUrl":"${WebJobsTest.PDF}"}""")
        assertEquals(
            "com.welmenia.media.webview.ui.activity.DocPreviewActivity",
            Screens.started()!!.component!!.className
        )
    }
}
