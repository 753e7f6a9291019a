package com.welmenia.media.center

import android.app.Activity
import android.widget.EditText
import androidx.lifecycle.LiveData
import com.welmenia.media.AppDriver
import com.welmenia.media.center.ui.activity.AccountActivity
import com.welmenia.media.center.ui.activity.CollectActivity
import com.welmenia.media.center.ui.activity.HelpCenterActivity
import com.welmenia.media.center.ui.activity.HistoryActivity
import com.welmenia.media.center.ui.activity.LoginActivity
import com.welmenia.media.center.ui.activity.MessageCenterActivity
import com.welmenia.media.center.ui.activity.MyFocusActivity
import com.welmenia.media.center.ui.activity.SettingsActivity
import com.welmenia.media.center.viewmodels.viewmodel.PhoneViewModel
import com.welmenia.media.center.viewmodels.viewmodel.UpdatePwdViewModel
import com.welmenia.media.style.utils.LoginHelper
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stub.server.StubServer

/** The centre's jobs through the app's screens and view models against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CenterJobsTest {

    companion object {
        private const val PHONE = "13800000001"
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

    private fun <T> LiveData<T>.settled(): T? {
        var value: T? = null
        observeForever { value = it }
        AppDriver.idle(1500)
        return value
    }

    /** Logs the sample user in with the SMS code the server sent, through the login view model. */
    private fun smsLogin() {
        val viewModel = PhoneViewModel().apply { phone = PHONE }
        runBlocking { viewModel.authCode().first() }
        viewModel.code = server.sentCode(PHONE, "login")
        val answer = runBlocking { viewModel.phoneLogin().first() }
        LoginHelper.success(answer.data)
        assertTrue(UserSaved.isLogin())
    }

    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().get().also { AppDriver.idle(2000) }

    private fun served(path: String) = server.requests().any { it.contains(path) }

    /** C1: phone, the code the server sent, the agreement ticked, "log in". */
    @Test
    fun smsCodeLogsInFromTheLoginScreen() {
        val login = open(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.login_et_phone).setText(PHONE)
        login.findViewById<android.widget.CheckBox>(R.id.agree_check).isChecked = true
        login.findViewById<android.view.View>(R.id.login_btn_code).performClick()
        AppDriver.idle(1500)
        login.findViewById<EditText>(R.id.login_et_code).setText(server.sentCode(PHONE, "login"))
        login.findViewById<android.view.View>(R.id.btn_login).performClick()
        AppDriver.idle(2000)
        assertTrue(UserSaved.isLogin())
    }

    /** C9: the centre tab shows the user's nickname from the server. */
    @Test
    fun personalCentreShowsTheUser() {
        smsLogin()
        val centre = open(AccountActivity::class.java)
        assertTrue(AppDriver.texts(centre).contains("示范用户"))
        assertTrue(served("getUnreadCount"))
    }

    /** C14 (settings): the settings screen opens for a logged-in user and offers log-out. */
    @Test
    fun settingsShowTheirRows() {
        smsLogin()
        assertTrue(AppDriver.texts(open(SettingsActivity::class.java)).isNotEmpty())
    }

    /** C21, C22, C24: favourites, history and follows ask the server for the user's lists. */
    @Test
    fun ownListsAskTheServer() {
        smsLogin()
        open(CollectActivity::class.java)
        assertTrue(served("usercenter/getUserCollectPage"))
        open(HistoryActivity::class.java)
        assertTrue(served("history/page"))
        open(MyFocusActivity::class.java)
        assertTrue(served("groupClient/getMyFollowGroups"))
    }

    /** C30: the message centre shows the user's messages. */
    @Test
    fun messageCentreShowsMessages() {
        smsLogin()
        val messages = open(MessageCenterActivity::class.java)
        assertTrue(served("messageClient/page"))
        assertTrue(AppDriver.texts(messages).isNotEmpty())
    }

    /** C27: the help centre asks the server for the questions. */
    @Test
    fun helpCentreAsksForQuestions() {
        open(HelpCenterActivity::class.java)
        assertTrue(served("help/page"))
    }

    /** C12: the password change checks the code sent for it. */
    @Test
    fun changePasswordChecksTheCodeSentForIt() {
        smsLogin()
        val viewModel = UpdatePwdViewModel()
        runBlocking { viewModel.sendCode(PHONE, "updatePwd").first() }
        viewModel.verification(server.sentCode(PHONE, "updatePwd"))
        assertEquals(true, viewModel.resultLiveData.settled())
    }
}
