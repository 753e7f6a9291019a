package com.welmenia.media.center

import com.welmenia.media.JobTest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Rect
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.sharesdk.framework.ShareSDK
import com.tencent.mmkv.MMKV
import androidx.lifecycle.LiveData
import com.welmenia.media.AppDriver
import com.welmenia.media.center.ui.activity.AboutActivity
import com.welmenia.media.center.ui.activity.AccountActivity
import com.welmenia.media.center.ui.activity.BottomMenuChangeActivity
import com.welmenia.media.center.ui.activity.CancelAccountActivity
import com.welmenia.media.center.ui.activity.ChangePhoneActivity
import com.welmenia.media.center.ui.activity.ChangePhoneSetNewActivity
import com.welmenia.media.center.ui.activity.CollectActivity
import com.welmenia.media.center.ui.activity.FontActivity
import com.welmenia.media.center.ui.activity.GroupSetActivity
import com.welmenia.media.center.ui.activity.HelpCenterActivity
import com.welmenia.media.center.ui.activity.HistoryActivity
import com.welmenia.media.center.ui.activity.LoginActivity
import com.welmenia.media.center.ui.activity.MessageCenterActivity
import com.welmenia.media.center.ui.activity.ModifyUserInfoActivity
import com.welmenia.media.center.ui.activity.MyFocusActivity
import com.welmenia.media.center.ui.activity.SettingsActivity
import com.welmenia.media.center.ui.activity.SwitchActivity
import com.welmenia.media.center.viewmodels.viewmodel.AccountViewModel
import com.welmenia.media.center.viewmodels.viewmodel.PhoneViewModel
import com.welmenia.media.center.viewmodels.viewmodel.UpdatePwdViewModel
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.platform.ui.activity.CenterReportActivity
import com.welmenia.media.provider.center.startCenterMain
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.ui.activity.SchemeFilterActivity
import com.welmenia.media.style.utils.LoginHelper
import com.welmenia.media.utils.FontUtils
import com.welmenia.media.utils.StorageUtils
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import io.github.inflationx.calligraphy3.TypefaceUtils

/** The centre's jobs through the app's screens and view models against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CenterJobsTest : JobTest() {

    companion object {
        private const val PHONE = "13800000001"
    }

    private fun <T> LiveData<T>.settled(): T? {
        var value: T? = null
        observeForever { value = it }
        AppDriver.idle(1500)
        return value
    }

    @Before
    fun setUp() {
        MMKV.onExit()
    }

    /** Logs a user in (the sample user unless [phone] names another) with the SMS code the server sent. */
    private fun smsLogin(phone: String = PHONE) {
        val viewModel = PhoneViewModel().apply { this.phone = phone }
        runBlocking { viewModel.authCode().first() }
        viewModel.code = server.sentCode(phone, "login")
        val answer = runBlocking { viewModel.phoneLogin().first() }
        LoginHelper.success(answer.data)
        assertTrue(UserSaved.isLogin())
    }

    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().get().also { AppDriver.idle(2000) }

    private fun served(path: String, since: Int = 0) = server.requests().drop(since).any { it.contains(path) }

    /** The activity [from] started, brought up and loaded. */
    private fun next(from: Activity): Activity = AppDriver.next(from)!!.also { AppDriver.idle(2000) }

    /** Taps the settings row that reads [word] and brings up the screen it starts. */
    private fun settingsRow(word: Int): Activity = open(SettingsActivity::class.java).let { it.tap(it.getString(word)); next(it) }

    /** The class name of the screen [from] started, not brought up. */
    private fun started(from: Activity) = org.robolectric.Shadows.shadowOf(from).nextStartedActivity.component!!.className

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) {
        AppDriver.tap(findViewById<View>(id))
        AppDriver.idle(2000)
    }

    /** Taps the shown control that reads [text] as a finger would. */
    private fun Activity.tap(text: String) {
        AppDriver.tap(this, text)
        AppDriver.idle(2000)
    }

    private fun Activity.tap(word: Int) = tap(getString(word))

    /** Confirms the message dialog shown over [activity]. */
    private fun confirm(activity: Activity) {
        val roots = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }
        AppDriver.tap(roots.firstNotNullOf { it.findViewById<View>(R.id.btn_selectPositive) }) // its word is the caller's
        AppDriver.idle(1500)
    }

    /** The login screen's account-and-password page (the second tab). */
    private fun accountPage(login: Activity): View {
        val pager = login.findViewById<ViewPager2>(R.id.vp).apply { currentItem = 1 }
        AppDriver.idle(1000)
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
    }

    private fun code(activity: Activity, phone: String, type: String) {
        activity.tap(R.string.center_get_code)
        activity.type(R.id.login_et_code, server.sentCode(phone, type))
    }

    /** Logs [phone] in, opens the settings row [word], passes its code check of [type] and brings up the screen after it. */
    private fun pastCodeCheck(phone: String, word: Int, type: String): Activity {
        smsLogin(phone)
        val check = settingsRow(word)
        code(check, phone, type)
        check.tap(R.string.center_next)
        return next(check)
    }

    /** C1: phone, the code the server sent, the agreement ticked, "log in". */
    @Test
    fun smsCodeLogsInFromTheLoginScreen() {
        val login = open(LoginActivity::class.java)
        login.type(R.id.login_et_phone, PHONE)
        login.tap(R.string.center_agree)
        code(login, PHONE, "login")
        login.tap(R.string.center_login)
        assertTrue(UserSaved.isLogin())
    }

    /** F3: the centre's editors'-desk button opens the report hall. */
    @Test
    fun editorsDeskButtonOpensTheReportHall() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, startCenterMain {}).commitNow()
        host.findViewById<View>(R.id.rl_my).visibility = View.VISIBLE // its row shows on the mian_yang build only
        AppDriver.idle(2000)
        AppDriver.tap(host.findViewById<View>(R.id.iv_news))
        assertEquals(CenterReportActivity::class.java.name, started(host))
    }

    /**
     * X1: on a debuggable build the centre's debug button opens the debug page. The package is made debuggable and
     * signed (Robolectric's has neither; the page shows the signing certificate's digests).
     */
    @Test
    fun debugButtonOpensTheDebugPage() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        info.applicationInfo!!.flags = info.applicationInfo!!.flags or android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
        info.signatures = arrayOf(android.content.pm.Signature("0102030405"))
        info.signingInfo = org.robolectric.shadow.api.Shadow.newInstanceOf(android.content.pm.SigningInfo::class.java).also {
            org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowSigningInfo>(it).setSignatures(info.signatures)
        }
        org.robolectric.Shadows.shadowOf(app.packageManager).installPackage(info)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, startCenterMain {}).commitNow()
        AppDriver.idle(2000)
        AppDriver.tap(host.findViewById<View>(R.id.adb_btn))
        val debug = AppDriver.next(app)!!.also { AppDriver.idle(1000) }
        assertEquals("com.welmenia.media.center.ui.activity.ConfigActivity", debug.javaClass.name)
        assertTrue(AppDriver.texts(debug).contains("调试"))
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
        val settings = open(SettingsActivity::class.java)
        AppDriver.assertUsable(settings.findViewById(R.id.logout))
        shows(settings, settings.getString(R.string.center_logout))
    }

    /** C21, C22, C24: favourites, history and follows ask the server for the user's lists. */
    @Test
    fun ownListsAskTheServer() {
        smsLogin()
        val favourites = open(CollectActivity::class.java)
        assertTrue(served("usercenter/getUserCollectPage"))
        assertFalse(AppDriver.texts(favourites).any { it.contains("SmartRefreshLayout") })
        val history = open(HistoryActivity::class.java)
        assertTrue(served("history/page"))
        assertFalse(AppDriver.texts(history).any { it.contains("SmartRefreshLayout") })
        open(MyFocusActivity::class.java)
        assertTrue(served("groupClient/getMyFollowGroups"))
    }

    /** C30: the message centre shows the user's messages. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the tab titles as a phone does
    fun messageCentreShowsMessages() {
        smsLogin()
        val messages = open(MessageCenterActivity::class.java)
        assertTrue(served("messageClient/page"))
        // the unread 通知 marks its tab with a dot that shows whole on the tab
        val dot = (messages.findViewById<ViewPager2TabLayout>(R.id.tabLayout).getTitleView(3).parent as ViewGroup).getChildAt(1)
        AppDriver.assertUsable(dot)
        val seen = Rect().also { dot.getGlobalVisibleRect(it) }
        assertTrue("$seen", seen.width() == dot.width && seen.height() == dot.height)
        messages.tap(messages.getString(R.string.center_message_comment))
        val mine = listOf("您的评论收到了回复")
        assertTrue(AppDriver.texts(messages).toString(), AppDriver.texts(messages).any { it in mine })
        val setting = open(com.welmenia.media.center.ui.activity.MessageSettingActivity::class.java)
        setting.tap(R.string.center_clear)
        confirm(setting)
        AppDriver.idle(2000)
        assertFalse(AppDriver.texts(messages).toString(), AppDriver.texts(messages).any { it in mine })
    }

    /** C27: the help centre asks the server for the questions. */
    @Test
    fun helpCentreAsksForQuestions() {
        shows(open(HelpCenterActivity::class.java), "如何注册？", "如何赚积分？")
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

    /** C12: settings' 修改密码: the code sent for it, the new password twice, 完成; the account then logs in with it. */
    @Test
    fun changePasswordSavesTheNewPassword() {
        val new = pastCodeCheck("13800000012", R.string.center_modify_pwd, "updatePwd")
        new.type(R.id.et_psaaword, "new12345")
        new.type(R.id.et_repsaaword, "new12345")
        new.tap(R.string.txt_interest_done)
        assertTrue(new.isFinishing)
        val account = AccountViewModel().apply { phone = "13800000012"; password = "new12345" }
        assertTrue(runBlocking { account.accountLogin().first() }.isSuccess())
    }

    /** C2: account, password and the agreement on the login screen's second tab. */
    @Test
    fun accountAndPasswordLogIn() {
        val login = open(LoginActivity::class.java)
        val page = accountPage(login)
        page.findViewById<EditText>(R.id.login_et_phone).setText(PHONE)
        page.findViewById<EditText>(R.id.et_psaaword).setText("demo123")
        login.tap(R.string.center_agree)
        login.tap(R.string.center_login)
        assertTrue(served("anno/accountLogin"))
        assertTrue(UserSaved.isLogin())
    }

    /** C3: a login-gated row, logged out: one-click login can't verify this device, so the login screen opens. */
    @Test
    fun gatedActionFallsBackToTheLoginScreen() {
        val settings = open(SettingsActivity::class.java)
        settings.tap(R.string.center_account_info)
        assertEquals(LoginActivity::class.java, next(settings).javaClass)
    }

    /** C4: WeChat on the login screen, no account yet: bind a phone by SMS code, then logged in with WeChat bound. */
    @Test
    fun thirdPartyLoginBindsAPhone() {
        ShareSDK.setAuthorizedUser("Wechat", "wx-open-1")
        val login = open(LoginActivity::class.java)
        login.tap(R.string.center_agree)
        AppDriver.tap(login.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.third_login).getChildAt(0))
        AppDriver.idle(2000)
        assertTrue(served("anno/thirdPartyLogin"))
        login.type(R.id.login_et_phone, "13800000003")
        code(login, "13800000003", "login")
        login.tap(R.string.confirm)
        assertTrue(UserSaved.isLogin())
        assertTrue(UserSaved.isThirdBind("weixin"))
    }

    /** C5, C6: register (code, password, nickname), then pick interest tags. */
    @Test
    fun registerThenChooseInterests() {
        val login = open(LoginActivity::class.java)
        accountPage(login)
        login.tap(R.string.mall_register)
        login.type(R.id.login_et_phone, "13800000004")
        code(login, "13800000004", "register")
        login.tap(R.string.center_agree)
        login.tap(R.string.center_next)
        login.type(R.id.tv_first_pw, "abc12345")
        login.type(R.id.tv_second_pw, "abc12345")
        login.tap(R.string.center_next)
        login.type(R.id.et_nick_name, "新朋友")
        login.tap(R.string.center_next)
        assertEquals("新朋友", UserSaved.nickName)
        assertTrue(UserSaved.avatar, UserSaved.avatar.isNotEmpty()) // no picture chosen: the default one is uploaded first
        login.tap("体育")
        login.tap(R.string.txt_interest_done)
        assertTrue(served("clientUserLabel/setUserLabel"))
        assertTrue(login.isFinishing)
    }

    /** C7: forgot password: code, new password; the account then logs in with it. */
    @Test
    fun forgottenPasswordIsReset() {
        smsLogin("13800000005")
        MMKVTenantOwner.clear()
        val login = open(LoginActivity::class.java)
        accountPage(login)
        login.tap(R.string.center_forget_pwd)
        login.type(R.id.login_et_phone, "13800000005")
        code(login, "13800000005", "forgetPwd")
        login.tap(R.string.center_next)
        login.type(R.id.et_psaaword, "abc12345")
        login.type(R.id.et_repsaaword, "abc12345")
        login.tap(R.string.confirm)
        val account = AccountViewModel().apply { phone = "13800000005"; password = "abc12345" }
        assertTrue(runBlocking { account.accountLogin().first() }.isSuccess())
    }

    /** C7: two different new passwords: the page stays and shows the server's answer. */
    @Test
    fun forgottenPasswordRefusesTwoDifferentPasswords() {
        val before = server.requests().size
        val login = open(LoginActivity::class.java)
        accountPage(login)
        login.tap(R.string.center_forget_pwd)
        login.type(R.id.login_et_phone, PHONE)
        code(login, PHONE, "forgetPwd")
        login.click(R.id.bt_next)
        login.type(R.id.et_psaaword, "abc12345")
        login.type(R.id.et_repsaaword, "abc12346")
        login.click(R.id.bt_next)
        val toast = ShadowToast.getLatestToast()!!.view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("两次密码不一致", toast.text.toString())
        assertEquals(R.id.login_reset_password_fragment, login.withNav().currentDestination?.id)
        assertFalse(served("anno/dealAccount", before))
    }

    /** C1, C5, C7: the back key on a login sub-page steps back to the login form, not out of the login screen. */
    @Test
    fun backKeyOnALoginSubPageReturnsToTheForm() {
        val login = open(LoginActivity::class.java)
        accountPage(login)
        login.tap(R.string.mall_register)
        login.onBackPressed()
        AppDriver.idle(1000)
        assertFalse(login.isFinishing)
        assertEquals(R.id.login_loginfragment, login.withNav().currentDestination?.id)
    }

    /** C2, C7: after a rotation the login form's account page still opens 忘记密码. */
    @Test
    fun loginFormWorksAfterRotation() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup().also { AppDriver.idle(2000) }
        accountPage(controller.get())
        val login = controller.recreate().get().also { AppDriver.idle(2000) }
        login.tap(R.string.center_forget_pwd)
        assertEquals(R.id.login_forget_password, login.withNav().currentDestination?.id)
    }

    /** C7: turned and turned back on 忘记密码, the back key shows the login form again, and its links still work. */
    @Test
    fun loginFormWorksAfterRotationsOnForgetPassword() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup().also { AppDriver.idle(2000) }
        accountPage(controller.get())
        controller.get().tap(R.string.center_forget_pwd)
        repeat(2) { controller.recreate().also { AppDriver.idle(1000) } }
        val login = controller.get()
        login.onBackPressed()
        AppDriver.idle(1000)
        assertEquals(R.id.login_loginfragment, login.withNav().currentDestination?.id)
        login.tap(R.string.mall_register)
        assertEquals(R.id.login_register_fragment, login.withNav().currentDestination?.id)
    }

    /** C8, C19: About shows the version; its user agreement opens the agreement page the server names. */
    @Test
    fun aboutShowsVersionAndAgreement() {
        val about = settingsRow(R.string.center_about)
        assertEquals("1.0.0(1)", about.findViewById<TextView>(R.id.tv_version).text.toString())
        about.tap(R.string.txt_user_agreement)
        assertTrue(served("protocol/getByType"))
        assertTrue(started(about).endsWith("PrivacyActivity"))
    }

    /** C10: settings "account": a new nickname is saved on the server and shown. */
    @Test
    fun editProfileSavesTheNickname() {
        smsLogin("13800000006")
        val edit = settingsRow(R.string.center_account_info)
        assertEquals(ModifyUserInfoActivity::class.java, edit.javaClass)
        edit.type(R.id.et_nike_name, "改名了")
        edit.tap(R.string.center_female)
        edit.tap(R.string.center_save)
        assertTrue(served("user/updateUserDetail"))
        assertEquals("改名了", UserSaved.nickName)
        open(AccountActivity::class.java) // the centre refreshes the user from the server
        assertEquals("女", UserSaved.sex)
    }

    /** C11: change phone: code to the old phone, then the new phone with its code. */
    @Test
    fun changePhoneMovesTheAccount() {
        val new = pastCodeCheck("13800000007", R.string.center_change_phone, "checkOldPhone")
        assertEquals(ChangePhoneSetNewActivity::class.java, new.javaClass)
        new.type(R.id.login_et_phone, "13800000017")
        code(new, "13800000017", "checkNewPhone")
        new.tap(R.string.confirm)
        assertTrue(new.isFinishing)
        smsLogin("13800000017")
        assertEquals("用户0007", UserSaved.nickName)
    }

    /** C13: cancel the account with the code sent to its phone: logged out. */
    @Test
    fun cancelAccountLogsOut() {
        smsLogin("13800000008")
        val cancel = settingsRow(R.string.center_cancel_account)
        assertEquals(CancelAccountActivity::class.java, cancel.javaClass)
        code(cancel, "13800000008", "cancelAccount")
        cancel.click(R.id.bt_next)
        assertTrue(served("user/cancelUserAccount"))
        assertFalse(UserSaved.isLogin())
    }

    /** Logged out, a link to the cancel-account or password screen opens it, and its next step asks for a phone. */
    @Test
    fun codeCheckLinkedLoggedOutAsksForAPhone() {
        for (path in listOf("center/cancel", "center/update_pwd")) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("sctvrouter://open/$path"))
            val filter = Robolectric.buildActivity(SchemeFilterActivity::class.java, link)
            val check = open { filter.setup() }
            filter.destroy() // finished, as the system destroys it: its login observer goes with it
            check.click(R.id.bt_next)
            assertEquals(listOf(check.getString(R.string.txt_input_phone_not_null)), AppDriver.toasted())
        }
    }

    /** C15: settings WeChat row binds the authorised WeChat account, and a confirmed second tap unbinds it. */
    @Test
    fun bindAndUnbindWechat() {
        smsLogin("13800000010")
        ShareSDK.setAuthorizedUser("Wechat", "wx-open-2")
        val settings = open(SettingsActivity::class.java)
        settings.tap(R.string.center_wechat)
        assertTrue(served("user/bindThirdPartyInfo"))
        assertEquals(settings.getString(R.string.center_bind), settings.findViewById<TextView>(R.id.bindWX).text.toString())
        settings.tap(R.string.center_wechat)
        confirm(settings)
        assertTrue(served("user/unBindThirdPartyInfo"))
        assertFalse(UserSaved.isThirdBind("weixin"))
    }

    /** C16: background play and personalised recommendation switches keep the user's choice. */
    @Test
    fun switchesKeepTheirChoice() {
        val switches = settingsRow(R.string.center_switch_setting)
        assertEquals(SwitchActivity::class.java, switches.javaClass)
        switches.tap(R.string.center_switch_play)
        switches.tap(R.string.center_switch_promote)
        assertTrue(MMKVAppSettings.isAutoBackgroundPlay)
        assertTrue(MMKVAppSettings.isPromote)
    }

    /** C17: clear cache empties the caches and shows 0B. */
    @Test
    fun clearCacheEmptiesTheCaches() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val cached = File(StorageUtils.privateCachePath, "cached.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        val settings = open(SettingsActivity::class.java)
        settings.tap(R.string.center_clear_cache)
        assertFalse(cached.exists())
        assertEquals("0B", settings.findViewById<TextView>(R.id.cache_size_tv).text.toString())
    }

    /** C17: on a first open, before the cache folders exist, the clear-cache row shows nothing cached. */
    @Test
    fun cacheSizeCountsMissingFoldersAsNothing() {
        listOf(StorageUtils.dataImageCachePath, StorageUtils.dataImageManagerDiskCachePath, StorageUtils.privateCachePath)
            .forEach { File(it).deleteRecursively() }
        val settings = open(SettingsActivity::class.java)
        assertEquals("0.00B", settings.findViewById<TextView>(R.id.cache_size_tv).text.toString())
    }

    /** C18: the font page switches the app to the serif font. */
    @Test
    fun fontSwitchesToSerif() {
        val font = settingsRow(R.string.center_font_setting)
        assertEquals(FontActivity::class.java, font.javaClass)
        font.click(R.id.font_serif_status)
        assertEquals(2, FontUtils.curFontType)
        val serif = open(FontActivity::class.java).findViewById<TextView>(R.id.font_serif_status)
        assertEquals("使用中", serif.text.toString())
        assertSame(TypefaceUtils.load(serif.context.assets, "fonts/SourceHanSerifCN.otf"), serif.typeface)
    }

    /** C20: picking another UI template stores it and restarts the main screen. */
    @Test
    fun templateChangeRestartsMain() {
        val templates = settingsRow(R.string.center_template)
        assertEquals(BottomMenuChangeActivity::class.java, templates.javaClass)
        templates.tap("简洁模板")
        assertEquals("tpl2", MMKVTenantOwner.bottom_navigate_id)
        assertTrue(started(templates).endsWith("MainActivity"))
    }

    /** C23: the centre's "my comments": edit, select one, delete it on the server. */
    @Test
    fun myCommentsDeleteSelected() {
        smsLogin()
        val centre = open(AccountActivity::class.java)
        centre.tap(R.string.center_my_comment)
        val comments = next(centre)
        assertTrue(served("comment/getMyCommentPageData"))
        shows(comments, comments.getString(R.string.txt_comment_2)) // the review state the server answers
        comments.tap(R.string.center_edit)
        comments.tap(R.string.center_select)
        comments.tap(R.string.center_delete)
        assertTrue(served("comment/deleteMyComment"))
    }

    /** C25: the centre's reservations list the reserved live show. */
    @Test
    fun reservationsListTheLive() {
        smsLogin()
        val centre = open(AccountActivity::class.java)
        centre.tap(R.string.center_my_subscribe)
        val texts = AppDriver.texts(next(centre))
        assertTrue(texts.toString(), texts.contains("直播：市民大会"))
    }

    /** C26: the blacklist shows the blocked user; removing them tells the server. */
    @Test
    fun blacklistRemovesAUser() {
        smsLogin()
        val centre = open(AccountActivity::class.java)
        centre.tap(centre.getString(R.string.center_integral_home))
        val block = next(centre)
        assertTrue(AppDriver.texts(block).contains("邻居小王"))
        block.tap(block.getString(R.string.txt_cancel_black))
        confirm(block)
        assertTrue(served("userRelation/removeOne"))
    }

    /** C28: feedback from the centre shows the hotline and the mailbox, and sends the text. */
    @Test
    fun feedbackIsSent() {
        smsLogin()
        val centre = open(AccountActivity::class.java)
        centre.tap(centre.getString(R.string.center_complains))
        val feedback = next(centre)
        assertTrue(AppDriver.texts(feedback).any { it.contains("028-12345") })
        val mailbox = feedback.findViewById<TextView>(R.id.tv_mailbox).apply(AppDriver::assertUsable)
        (mailbox.text as Spanned).getSpans(0, mailbox.length(), ClickableSpan::class.java).single().onClick(mailbox) // its link
        AppDriver.idle(500)
        feedback.tap(R.string.confirm) // the mailbox's dialog closes through 确定
        feedback.type(R.id.tv_content, "页面字太小")
        feedback.tap(R.string.center_submit)
        assertTrue(served("usercenter/addUserFeedback"))
        assertTrue(feedback.isFinishing)
    }

    /** C29: the invitation page shows the user's poster card. */
    @Test
    fun invitationShowsTheUsersPoster() {
        smsLogin()
        val centre = open(AccountActivity::class.java)
        centre.tap(centre.getString(R.string.center_code_home))
        val invite = next(centre)
        assertTrue(served("configureClient/getInviteImageList"))
        assertTrue(AppDriver.texts(invite).any { it.endsWith("示范用户") })
    }

    /** C31: join an invite group by its code; the page then shows the group. */
    @Test
    fun inviteGroupJoinShowsTheGroup() {
        smsLogin()
        val group = open(GroupSetActivity::class.java)
        group.type(R.id.et_group, "G1001")
        group.tap(R.string.center_save)
        assertTrue(served("inviteGroup/setInviteGroup"))
        assertTrue(AppDriver.texts(open(GroupSetActivity::class.java)).contains("城东读报群"))
    }
}
