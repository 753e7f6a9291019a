package com.welmenia.media.center

import androidx.lifecycle.LiveData
import com.welmenia.media.AppDriver
import com.welmenia.media.center.viewmodels.viewmodel.CenterViewModel
import com.welmenia.media.center.viewmodels.viewmodel.MessageMainViewModel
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stub.server.StubServer

/** The centre's jobs C1, C9, C12 and C30 through the app's view models and the server stand-in. */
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

    /** C1: the SMS code the server sent logs the user in. */
    private fun smsLogin() {
        val viewModel = PhoneViewModel().apply { phone = PHONE }
        runBlocking { viewModel.authCode().first() }
        viewModel.code = server.sentCode(PHONE, "login")
        val answer = runBlocking { viewModel.phoneLogin().first() }
        LoginHelper.success(answer.data)
        assertTrue(UserSaved.isLogin())
    }

    @Test
    fun personalCentreShowsItsFunctionsAndUnreadMessages() {
        smsLogin()
        val centre = CenterViewModel()
        centre.getMinePage()
        assertTrue(centre.introLiveData.settled()!!.personalFunctionList.any { it.code == "PF08" })
        centre.getMessageUnreadCount()
        assertTrue(centre.messageCountLiveData.settled()!! > 0)
    }

    @Test
    fun messageCentreCountsUnreadPerCategory() {
        smsLogin()
        val unread = runBlocking { MessageMainViewModel().getReadStatus().first() }
        assertEquals(1, unread.type3)
        assertEquals(unread.type1 + unread.type2 + unread.type3 + unread.type4 + unread.type5, unread.total)
    }

    @Test
    fun changePasswordChecksTheCodeSentForIt() {
        smsLogin()
        val viewModel = UpdatePwdViewModel()
        runBlocking { viewModel.sendCode(PHONE, "updatePwd").first() }
        viewModel.verification(server.sentCode(PHONE, "updatePwd"))
        assertEquals(true, viewModel.resultLiveData.settled())
    }
}
