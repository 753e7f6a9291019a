/*
 * Drives the main part of the app from its entry points: a tab page, the launcher, the update
 * dialog, the tenant switch page, the push receiver and the deep-link filter. Each test checks its
 * outcome by the activities started, the requests the server recorded or the saved settings. MMKV
 * is shut before every test so the new application opens its stores afresh.
 */
package com.welmenia.media.main

import com.welmenia.media.JobTest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import cn.jpush.android.api.NotificationMessage
import com.tencent.mmkv.MMKV
import com.welmenia.media.AppDriver
import com.welmenia.media.main.ui.activitys.MainActivity
import com.welmenia.media.main.ui.activitys.SwitchTenantActivity
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.ui.activity.SchemeFilterActivity
import com.welmenia.media.style.utils.PushMessageReceiver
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/** Jobs M5–M10 of the main part, each from its entry in the app, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [LauncherFlowTest.OnlineNetworkUtils::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class MainJobsTest : JobTest() {

    @Before
    fun freshApp() {
        MMKV.onExit() // the stores opened for the previous test's application
    }

    /**
     * Each second is ten 100 ms looper advances with a short real sleep between them, so work on
     * other threads can post back before the next advance.
     */
    private fun idle(seconds: Int = 1) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /**
     * Drains the application's queue of started intents in order; each call empties it, so a later
     * call sees only what was started since.
     */
    private fun started(): List<Intent> = generateSequence {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }.toList()

    /**
     * The agreement is marked accepted before MainActivity is built, as a returning user would
     * have it.
     */
    private fun home(): MainActivity {
        MMKVAppSettings.isAgreement = true
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(4) }
    }

    /** M5: a bottom tab of a type this version does not know shows the page that offers the upgrade. */
    @Test
    fun unknownTabOffersTheUpgrade() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // the app's download folder is external
        // A bare FragmentActivity hosts the startUndefined fragment on its own, without the app's
        // other pages.
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, com.welmenia.media.provider.style.startUndefined()).commitNow()
        idle()
        AppDriver.tap(activity, activity.getString(com.welmenia.media.style.R.string.str_undefined_upgrade))
        idle(3)
        // The upgrade button must both ask the server for upgrade info and end in an install
        // intent for an APK.
        assertTrue(server.requests().any { it.contains("appUpgradeClient/getAppUpgradeInfo") })
        assertEquals("application/vnd.android.package-archive", started().first { it.action == Intent.ACTION_VIEW }.type)
    }

    @Test
    fun freshInstallChoosesATemplate() {
        // A fresh install: accept the agreement once its button unlocks, finish the guide, then
        // build the activity the launcher started next, where a template is chosen by its label.
        val launcher = AppDriver.launch()
        idle(4) // the agree button unlocks after 3 s
        AppDriver.tapInDialog(R.id.tv_sure)
        idle()
        AppDriver.finishGuide(launcher)
        idle()
        val activity = AppDriver.next(launcher)!!
        idle(4)
        AppDriver.tap(activity, "简洁模板")
        idle()
        // The chosen template's id is saved as the bottom navigation id, and MainActivity is the
        // last activity started.
        assertEquals("tpl2", MMKVTenantOwner.bottom_navigate_id)
        assertEquals(MainActivity::class.java.name, started().last().component?.className)
    }

    @Test
    fun updateDownloadsTheApkAndStartsItsInstall() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // the app's download folder is external
        home()
        // The first dialog still showing is taken as the update prompt. Its commit button starts
        // the download, and the 4 s idle lets it finish before the install intent is sought.
        AppDriver.tap(ShadowDialog.getShownDialogs().first { it.isShowing }
            .findViewById(com.welmenia.media.update.R.id.versionchecklib_version_dialog_commit))
        idle(4)
        val install = started().first { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    /** M7: an optional update offers its cancel, and declining it closes the dialog without a download. */
    @Test
    fun optionalUpdateCanBeDeclined() {
        home()
        val dialog = ShadowDialog.getShownDialogs().first { it.isShowing }
        // A function, not a value: it re-reads the server's log at each call, so the two calls
        // compare downloads before and after the tap.
        val downloads = { server.requests().count { it.contains("app-release.apk") } }
        val before = downloads()
        AppDriver.tap(dialog.findViewById(com.welmenia.media.update.R.id.versionchecklib_version_dialog_cancel))
        idle()
        assertTrue(!dialog.isShowing)
        assertEquals(before, downloads())
    }

    @Test
    fun switchTenantPageSwitchesToTheChosenCity() {
        // Robolectric does not launch activities by itself, so the switch page is built from the
        // last intent the logo tap started.
        AppDriver.tap(AppDriver.homeFromLauncher().findViewById(R.id.logo_root)) // the news tab's title-bar city logo
        idle()
        val activity = Robolectric.buildActivity(SwitchTenantActivity::class.java, started().last()).setup().get()
        idle(3)
        AppDriver.tap(activity, "示范市藏文版")
        idle()
        // The city choice asks for confirmation; the tenant is saved only after the dialog's
        // positive button.
        AppDriver.tap(ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById(R.id.btn_selectPositive))
        idle(4)
        assertEquals("YTMyMDA=", MMKVAppSettings.tenant)
    }

    @Test
    fun switchTenantPageKeepsItsCitiesWhenRecreated() {
        AppDriver.tap(AppDriver.homeFromLauncher().findViewById(R.id.logo_root))
        idle()
        val page = Robolectric.buildActivity(SwitchTenantActivity::class.java, started().last()).setup()
        idle(3)
        page.recreate() // a rotation: the page is made again, with its tabs' fragments
        idle(3)
        // There is no assertion of its own; the test relies on the tap finding this label after
        // the rebuild.
        AppDriver.tap(page.get(), "示范市藏文版") // my city's tenants are listed again
    }

    @Test
    fun pushNotificationOpensItsContent() {
        val context = RuntimeEnvironment.getApplication()
        PushMessageReceiver().onNotifyMessageOpened(context, NotificationMessage().apply {
            // The extras are JSON whose one key holds a second, escaped JSON string with jump
            // type, content type and news id.
            notificationExtras = """{"androidNotification_extras_key":"{\"jumpType\":\"2\",\"jumpContentType\":\"1\",\"jumpId\":\"n1\"}"}"""
        })
        // The receiver is expected to start exactly one activity; building it with that intent
        // lets it route on to the news detail.
        val filter = started().single()
        Robolectric.buildActivity(
            Class.forName(filter.component!!.className).asSubclass(Activity::class.java), filter
        ).setup()
        idle()
        assertEquals("com.welmenia.media.news.ui.activity.NewsDetailActivity", started().last().component?.className)
    }

    @Test
    fun deepLinkOpensTheRoutedPage() {
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("sctvrouter://open/news/detail?id=n1"))
        Robolectric.buildActivity(SchemeFilterActivity::class.java, link).setup()
        idle()
        assertEquals("com.welmenia.media.news.ui.activity.NewsDetailActivity", started().last().component?.className)
        val invitation = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("sctvrouter://open/center/invitationCode?from=poster&code=1"))
        val filter = Robolectric.buildActivity(SchemeFilterActivity::class.java, invitation).setup()
        idle()
        assertEquals("com.welmenia.media.center.ui.activity.InvitationCodeActivity", started().last().component?.className)
        filter.destroy() // finished, as the system destroys it: its login observer goes with it
    }
}
