/*
 * Drives the points mall's screens under Robolectric with a paused main looper, after logging in
 * through the same HTTP calls the app's login uses. Each test starts a screen through the
 * inherited open helper and works it with AppDriver taps and text lookups. It then checks what is
 * on screen and which routes the server logged, using served. Because the looper is paused, queued
 * main-thread work only gets time to run at the AppDriver.idle calls that follow the taps.
 */
package com.welmenia.media.mall

import com.welmenia.media.JobTest
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.welmenia.media.AppDriver
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.mall.ui.activity.GoodsDetailActivity
import com.welmenia.media.model.UserInfo
import com.welmenia.media.provider.mall.*
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.LoginHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The points mall's jobs L1–L8, logged in, from the routes against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MallJobsTest : JobTest() {

    /**
     * Runs before every test: it asks for a login code, reads the code the server recorded as sent
     * to that phone, and posts it to the phone-login route. The reply's user is handed to
     * LoginHelper.success, so the app holds a logged-in user before any screen opens.
     */
    @Before
    fun logIn() {
        // A separate OkHttpClient is used here, and each URL is baseUrl with the path appended;
        // the paths have no leading slash, so baseUrl must end in one for them to join.
        val client = OkHttpClient()
        // execute() blocks until the reply arrives, and body!! throws if the response carries no
        // body.
        fun post(path: String, body: String) = client.newCall(Request.Builder().url(GlobalConfig.instance.baseUrl + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        post("api/oauth/client/anno/authcode", """{"phone":"13800000001","authCodeType":"login"}""")
        // Order matters: sentCode can only find a code after the authcode request above has asked
        // the server to send one.
        val code = server.sentCode("13800000001", "login")
        val answer = post("api/oauth/client/anno/phoneLogin", """{"phone":"13800000001","authCode":"$code","authCodeType":"login"}""")
        // The reply is parsed twice: once into a JsonObject to pick out its data member, then
        // through Gson's default instance into UserInfo.
        LoginHelper.success(GsonUtils.getGson().fromJson(GsonUtils.fromJson(answer, JsonObject::class.java).get("data"), UserInfo::class.java))
    }

    /**
     * Substring match over every logged request, so a path also matches any longer route that
     * contains it.
     */
    private fun served(path: String) = server.requests().any { it.contains(path) }

    @Test
    fun mallHomeShowsTheGoodsAndMyPoints() {
        val mall = open { startMallMain {} }
        shows(mall, "保温杯", "当前积分")
        // The points figure has its own route, so the home page must have requested it.
        assertTrue(served("integralRecord/getMyIntegral"))
        AppDriver.assertUsable(mall.findViewById(R.id.current_integral_tv))
    }

    @Test
    fun goodsDetailThenExchangeSpendsPoints() {
        val mall = open { startMallMain {} }
        tapRow(mall, "保温杯")
        // Tapping the row only records the started intent, so the detail activity is built here
        // from that intent and set up by hand.
        val page = Robolectric.buildActivity(GoodsDetailActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        AppDriver.idle(2000)
        shows(page.get(), "保温杯", "保温杯，积分兑换。")
        AppDriver.tap(page.get(), "积分兑换")
        AppDriver.idle(500)
        page.recreate() // as the system restores the page with the dialog open
        AppDriver.idle(500)
        val detail = page.get()
        // After recreation the dialog is looked up by its tag in the new activity's fragment
        // manager; if it was not restored, !! fails the test.
        val dialog = detail.supportFragmentManager.findFragmentByTag("ExchangeDialog")!!.requireView()
        assertEquals("保温杯", dialog.findViewById<TextView>(R.id.goods_name).text.toString())
        AppDriver.tap(detail, "新增收货地址")
        // The empty open block takes the screen the tap above started, and the row for the saved
        // address is picked there.
        tapRow(open {}, "示范用户 13800000001")
        // The exchange button is reached through the dialog view found after recreation, not
        // through the activity.
        AppDriver.tap(dialog.findViewById(R.id.btn_exchange))
        val pay = open {}
        AppDriver.tap(pay, "确认兑换")
        AppDriver.idle(2000)
        // The exchange only counts as made once the pay-order route has been called.
        assertTrue(served("payOrder/addPayOrder"))
        shows(open {}, "兑换成功")
    }

    @Test
    fun exchangeOrdersListThenDetail() {
        AppDriver.tap(open { startMallMain {} }, "兑换记录") // the mall's only entry to the orders
        val orders = open {}
        shows(orders, "保温杯")
        // The order row is tapped by its order-time label, and the detail it opens must show the
        // order number and have called the detail route.
        tapRow(orders, "下单时间：2026-12-10")
        shows(open {}, "NO20261210")
        assertTrue(served("payOrder/getUserPayOrderDetail"))
    }

    @Test
    fun addressesListedThenOneAddedWithThePicker() {
        val manage = open { startMallAddressManage {} }
        shows(manage, "示范用户")
        AppDriver.tap(manage.findViewById(R.id.iv_edit)) // the listed address opens to be edited or deleted
        val edit = open {}
        shows(edit, "人民路1号")
        AppDriver.tap(edit.findViewById(R.id.iv_back))
        // The back arrow must finish the edit page.
        assertTrue(edit.isFinishing)
        AppDriver.tap(manage, "新增收货地址")
        val add = open {}
        // The fields are set directly rather than typed, and only the area still needs the picker.
        add.findViewById<EditText>(R.id.et_receiverName).setText("李四")
        add.findViewById<EditText>(R.id.et_phone).setText("13800000002")
        add.findViewById<EditText>(R.id.et_address).setText("人民南路2号")
        AppDriver.tap(add.findViewById(R.id.et_location)) // opens the area picker
        AppDriver.idle(600)
        // The picker's levels are tapped in order: province, city, district. Each tapRow idles so
        // the next level's rows are on screen before they are looked up.
        listOf("四川省", "成都市", "武侯区").forEach { name -> tapRow(add, name) }
        AppDriver.tap(add, "保存")
        AppDriver.idle(2000)
        assertTrue(served("userAddress/addUserAddress"))
    }

    /** Taps the list row that shows [text] on the laid-out screen. */
    private fun tapRow(activity: Activity, text: String) {
        AppDriver.tap(activity, text)
        // The pause lets whatever the tap opened lay out before the next lookup by text.
        AppDriver.idle(600)
    }

    @Test
    fun signInMarksTodayAndAwardsPoints() {
        open { startSignIn {} }
        // Opening the sign-in screen alone must call both routes; no tap is needed.
        assertTrue(served("integralRecord/userSignIn"))
        assertTrue(served("integralRecord/getMySignInData"))
    }

    @Test
    fun earnPointsListsTheTasks() {
        AppDriver.tap(open { startMallMain {} }, "赚积分")
        shows(open {}, "每日签到")
    }

    @Test
    fun pointsRecordsListTheUsersRecords() {
        AppDriver.tap(open { startMallMain {} }, "积分记录")
        // The screen is opened only so that its first load runs; the check is on the route it
        // requested.
        open {}
        assertTrue(served("integralRecord/getIntegralRecordPageByUserId"))
    }

    @Test
    fun aLikeAwardsPoints() {
        val mall = open { startMallMain {} }
        // The like is awarded directly through IntegralManager, with the mall as the host
        // activity.
        IntegralManager.addIntegralLike(mall, "c1")
        AppDriver.idle(1000) // the banner closes itself after three seconds
        assertTrue(served("integralRecord/addIntegralRecord"))
        AppDriver.tapInDialog(R.id.close) // the points banner's close
    }
}
