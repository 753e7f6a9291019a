package com.welmenia.media.service

import android.content.Intent
import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.welmenia.media.AppDriver
import com.welmenia.media.extensions.toText
import com.welmenia.media.service.ui.activity.ServiceSearchActivity
import com.welmenia.media.webview.Screens
import com.welmenia.media.webview.ui.activity.ContainerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stub.server.StubServer

/** The services jobs V1–V3 of the app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ServiceJobsTest {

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
    fun routerContext() { AppDriver.routerContext() }

    /** V2: browsing a category lists its entries, and an entry opens its page. */
    @Test
    fun serviceCategoryListsItsEntries() {
        val search = Robolectric.buildActivity(
            ServiceSearchActivity::class.java, Intent().putExtra("intent_data", "sv1")
        ).setup().get()
        AppDriver.idle(1500)
        assertTrue(AppDriver.texts(search).containsAll(listOf("便民服务", "违章查询")))
        Screens.tap(search, "违章查询")
        assertTrue(Screens.started()!!.getStringExtra("jumpUrl")!!.endsWith("/page/svc_se2.html"))
    }
}
