package com.welmenia.media.service

import com.welmenia.media.JobTest
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.welmenia.media.AppDriver
import com.welmenia.media.extensions.toText
import com.welmenia.media.service.ui.activity.ServiceSearchActivity
import com.welmenia.media.webview.Screens
import com.welmenia.media.webview.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/** The services jobs V1–V3 of the app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ServiceJobsTest : JobTest() {

    /** V1: the services tab shows the server's grid; an entry opens its page and goes to "recently used". */
    @Test
    fun servicesTabOpensAnEntryAndRemembersIt() {
        val tab = Screens.host(TheRouter.build("/server/main").createFragment<Fragment>()!!)
        assertTrue(AppDriver.texts(tab).containsAll(listOf("便民服务", "公积金查询", "违章查询")))
        AppDriver.tap(tab, "公积金查询").also { AppDriver.idle(500) }
        val page = Screens.started()!!
        assertEquals(ContainerActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("jumpUrl")!!.endsWith("/page/svc_se1.html"))
        assertEquals("公积金查询", ServiceHelper.getServiceRecord()!!.first().name)
        assertTrue(AppDriver.texts(tab).contains(R.string.txt_recent_use.toText()))
    }

    /** V2: browsing a category lists its entries, and an entry opens its page. */
    @Test
    fun serviceCategoryListsItsEntries() {
        val search = Robolectric.buildActivity(
            ServiceSearchActivity::class.java, Intent().putExtra("intent_data", "sv1")
        ).setup().get()
        AppDriver.idle(1500)
        assertTrue(AppDriver.texts(search).containsAll(listOf("便民服务", "违章查询")))
        AppDriver.tap(search, "违章查询").also { AppDriver.idle(500) }
        assertTrue(Screens.started()!!.getStringExtra("jumpUrl")!!.endsWith("/page/svc_se2.html"))
        AppDriver.tap(search.findViewById(R.id.iv_back))
        assertTrue(search.isFinishing)
    }

    /** V3: the address book lists the numbers of a category; a tapped number is dialled. */
    @Test
    fun addressBookDialsTheChosenNumber() {
        val host = Screens.host(Fragment())
        TheRouter.build("/server/contact").navigation(host)
        AppDriver.idle(200)
        val book = Screens.open(Screens.started()!!)
        AppDriver.idle(1000)
        assertTrue(AppDriver.texts(book).containsAll(listOf("政务热线", "市长热线", "政务服务中心")))
        AppDriver.tap(book, "政务服务中心").also { AppDriver.idle(500) }
        // the number as the menu over the list offers it (the list's own row reads the same)
        val menu = ArrayList<View>().also {
            (ShadowDialog.getLatestDialog()?.window?.decorView ?: book.window.decorView)
                .findViewsWithText(it, "028-61888888", View.FIND_VIEWS_WITH_TEXT)
        }.last()
        AppDriver.tap(generateSequence(menu) { it.parent as? View }.first { it.isClickable }).also { AppDriver.idle(500) }
        val dial = Screens.started()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:028-61888888", dial.data.toString())
        AppDriver.tap(book.findViewById(R.id.iv_back))
        assertTrue(book.isFinishing)
    }
}
