package com.welmenia.media.webview

import com.welmenia.media.JobTest
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.github.barteksc.pdfviewer.PDFView
import com.tencent.mmkv.MMKV
import com.welmenia.media.AppDriver
import com.welmenia.media.center.viewmodels.viewmodel.PhoneViewModel
import com.welmenia.media.extensions.toText
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.common.startNativeContainer
import com.welmenia.media.style.common.startX5Container
import com.welmenia.media.style.common.startX5Fragment
import com.welmenia.media.style.utils.LoginHelper
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsInterface
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.webview.ui.activity.ContainerActivity
import com.welmenia.media.webview.ui.activity.DocPreviewActivity
import com.welmenia.media.webview.ui.activity.PrivacyActivity
import io.dcloud.feature.sdk.DCUniMPSDK
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

/** The web container jobs W1–W7 of the app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [EngineWebView::class])
class WebJobsTest : JobTest() {

    companion object {
        const val BASE = "http://127.0.0.1:8099/"
        const val PAGE = BASE + "static/c3200/page/svc_se1.html"
        const val PDF = BASE + "files/sample.pdf"

        /** Logs in with the SMS code the server sent (C1). */
        fun login(server: StubServer) {
            val viewModel = PhoneViewModel().apply { phone = "13800000001" }
            runBlocking { viewModel.authCode().first() }
            viewModel.code = server.sentCode("13800000001", "login")
            LoginHelper.success(runBlocking { viewModel.phoneLogin().first() }.data)
        }

        fun request(url: String) = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        /** Fails [url]'s load in [web] as an engine does when there is no connection. */
        fun failLoad(web: WebView, url: String) = shadowOf(web).webViewClient!!.onReceivedError(web, request(url), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
        })
    }

    @Before
    fun setUp() {
        MMKV.onExit()
    }

    private val confirm = com.welmenia.media.style.R.string.confirm.toText()

    /** W1: a web page opens in the container with the page's title; a tel: link goes to the dialler after a confirm; back from it, a next page that failed and was reloaded shows with its title. */
    @Test
    fun webPageOpensInTheContainer() {
        startX5Container(PAGE)
        val screen = Robolectric.buildActivity(ContainerActivity::class.java, Screens.started()).setup()
        AppDriver.idle(1000)
        val container = screen.get()
        val web = container.findViewById<DWebView>(R.id.webView)
        assertEquals(PAGE, shadowOf(web).lastLoadedUrl)
        shadowOf(web).webChromeClient!!.onReceivedTitle(web, "公积金查询")
        assertTrue(AppDriver.texts(container).contains("公积金查询"))
        assertTrue(shadowOf(web).webViewClient!!.shouldOverrideUrlLoading(web, request("tel:12345")))
        AppDriver.idle(300)
        Screens.tap(container, confirm)
        assertEquals("tel:12345", Screens.started()!!.data.toString())
        screen.pause().stop().restart().start().resume()
        failLoad(web, BASE + "static/c3200/page/svc_se2.html")
        AppDriver.idle(300)
        Screens.tap(container, "点击页面重新加载")
        shadowOf(web).webChromeClient!!.run { onProgressChanged(web, 100); onReceivedTitle(web, "社保查询") }
        assertTrue(AppDriver.texts(container).contains("社保查询") && web.isShown)
    }

    /** W2: a web column shows the page as a tab; its snapshot button shares the page with the app's download QR. */
    @Test
    fun webColumnSharesASnapshot() {
        val tab = Screens.host(startX5Fragment(PAGE, snapshotEnable = true))
        assertEquals(PAGE, shadowOf(tab.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        AppDriver.tap(tab.findViewById<View>(R.id.btn_snapshot))
        AppDriver.idle(1500)
        assertTrue(AppDriver.texts(tab).contains(com.welmenia.media.style.R.string.str_h5_share_app_download.toText()))
    }

    /** W2: the snapshot sheet's 下载图片 renders the photo, QR code and download text to an image and saves it. */
    @Test
    fun webColumnSnapshotDownloadSavesTheImage() {
        val tab = Screens.host(startX5Fragment(PAGE, snapshotEnable = true))
        AppDriver.tap(tab.findViewById<View>(R.id.btn_snapshot))
        AppDriver.idle(1500)
        AppDriver.tap(tab, com.welmenia.media.style.R.string.str_download_image.toText())
        AppDriver.idle(1500)
        val saved = shadowOf(tab.contentResolver).insertStatements.filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertTrue("$saved", saved.any { it.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("snapshot_") })
        assertTrue(ShadowToast.getLatestToast() != null)
    }

    /** W2: with two web columns in one activity, as the home has, a scan answers the column that asked for it (J6). */
    @Test
    fun webColumnScanAnswersItsOwnPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val tab = Screens.host(startX5Fragment(PAGE))
        val web = tab.findViewById<DWebView>(R.id.webView)
        tab.supportFragmentManager.beginTransaction().add(android.R.id.content, startX5Fragment(PAGE)).commitNow()
        AppDriver.idle(1500)
        (shadowOf(web).getJavascriptInterface("JsInterface") as JsInterface)
            .onInvoke("""#js_invoke#{"funcName":"onQRCodeScan","callbackId":7,"params":{}}""")
        AppDriver.idle(500)
        shadowOf(tab).receiveResult(shadowOf(tab).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("result_data", "hello"))
        AppDriver.idle(300)
        assertTrue(shadowOf(web).lastEvaluatedJavascript.orEmpty().contains("\"qrCodeResult\":\"hello\""))
    }

    /** W3: a PDF link is downloaded and shown by the document preview, and by the document tab. */
    @Test
    fun pdfOpensInTheDocumentPreview() {
        startX5Container(PDF, jumpTitle = "办事指南")
        val preview = Screens.open(Screens.started()!!) as DocPreviewActivity
        AppDriver.idle(2000)
        assertEquals(1, preview.findViewById<PDFView>(R.id.pdfView).pageCount)
        val tab = Screens.host(startX5Fragment(PDF))
        AppDriver.idle(2000)
        assertEquals(1, tab.findViewById<PDFView>(R.id.pdfView).pageCount)
    }

    /** W4: an agreement opens in the native page; a link in it opens another native page. */
    @Test
    fun agreementOpensInTheNativePage() {
        val agreement = BASE + "static/c3200/page/protocol_1.html"
        startNativeContainer(agreement, "用户协议")
        val page = Screens.open(Screens.started()!!) as PrivacyActivity
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals(agreement, shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).webViewClient!!.shouldOverrideUrlLoading(web, request(PAGE)))
        AppDriver.idle(300)
        val next = Screens.started()!!
        assertEquals(PrivacyActivity::class.java.name, next.component!!.className)
        assertEquals(PAGE, next.getStringExtra("jumpUrl"))
    }

    /** W5: an Alipay mini program is opened after a confirm; without Alipay here, its web page opens. */
    @Test
    fun alipayMiniProgramOpensAfterAConfirm() {
        val host = Screens.host(Fragment())
        startDetails("4", "9", jumpId = "2021000000000001", context = host)
        AppDriver.idle(300)
        Screens.tap(host, confirm)
        assertTrue(Screens.started()!!.data.toString().startsWith("https://ds.alipay.com/"))
    }

    /** W6: a uni-app entry downloads the program's package, releases it and records its version. */
    @Test
    fun uniAppIsDownloadedAndOpened() {
        val host = Screens.host(Fragment())
        startDetails("4", "10", jumpId = "ua1", context = host)
        AppDriver.idle(3000)
        assertEquals(1, MMKVAppSettings.getUniAppVersionCode("ua1"))
    }

    /** W7: a mini program asking for the user gets nothing before login and the user's data after. */
    @Test
    fun miniProgramGetsTheUser() {
        assertEquals("", DCUniMPSDK.getInstance().sendUniMPEvent("ua1", "SCGetUserInfo", "{}"))
        login(server)
        val answer = DCUniMPSDK.getInstance().sendUniMPEvent("ua1", "SCGetUserInfo", "{}") as String
        assertTrue(answer.contains(UserSaved.baseToken))
    }
}
