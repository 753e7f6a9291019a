package com.welmenia.media

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.therouter.InnerTheRouterTrojan
import com.therouter.setContext
import com.welmenia.media.main.R
import com.welmenia.media.main.ui.activitys.LauncherActivity
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import com.youth.banner.Banner
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.time.Duration

/**
 * Drives the app under Robolectric as a person would: the launcher intent, then each activity the app starts, with
 * the backend stand-in on loopback (the app's server_url setting points there).
 */
object AppDriver {

    fun server(): StubServer = StubServer.start(8099, "stubs/server/data.json")

    /** The manifest's providers that the system creates before any activity (Robolectric makes them only on request). */
    fun providers() {
        Robolectric.setupContentProvider(InnerTheRouterTrojan::class.java)
        routerContext() // the provider keeps an earlier test's application
        // androidx.startup's provider (merged from the WorkManager AAR) initializes WorkManager once per process
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        // external storage is mounted, as on a phone (unmounted, the app's external folders are "")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // FileProvider keeps the folders of the first test that used it, and each test has folders of its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Hands TheRouter this test's application, as the manifest's TheRouter provider does on a device. */
    fun routerContext() { setContext(RuntimeEnvironment.getApplication()) }

    fun launch(): Activity = providers().let { Robolectric.buildActivity(
        LauncherActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup().get() }

    /** A returning user's start: the launcher, its splash ad skipped, then the home screen it opens. */
    fun homeFromLauncher(): Activity {
        MMKVAppSettings.isAgreement = true
        MMKVAppSettings.isInitialInstall = false
        MMKVTenantOwner.agreementVersion = "2" // the stand-in's current agreement: no new consent asked
        val launcher = launch().also { idle(2000) }
        tap(launcher.findViewById<View>(R.id.skip_view))
        idle()
        return next(launcher)!!.also { idle(3000) }
    }

    /** Lets the main looper and the app's background work (network, timers) run for about [millis]. */
    fun idle(millis: Long = 1000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The activity that [from] started last, brought up as the system would; null when it started none. */
    fun next(from: ContextWrapper): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Taps the view [id] of the dialog shown last, as a user would. */
    fun tapInDialog(id: Int) = tap(ShadowDialog.getLatestDialog().findViewById<View>(id))

    /** Pages through the launcher's first-install guide and taps its last page, which moves on. */
    fun finishGuide(launcher: Activity) {
        val banner = launcher.findViewById<Banner<*, *>>(R.id.banner)
        banner.currentItem = banner.realCount
        idle()
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        tap(pager.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView)
    }

    /** The texts the screen shows: the activity's visible views, then each dialog shown over it. */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { collect(it) }

    private fun roots(activity: Activity): List<View> = listOf(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }

    /**
     * Fails unless a user could see and tap [view]: it is shown, is not 0×0, lies on the screen, draws something (a
     * text, a drawable or a background, its own or a child's), and shares its place with no other shown child of its
     * parent (a FrameLayout's overlays aside).
     */
    fun assertUsable(view: View) {
        val name = view.resources.runCatching { getResourceEntryName(view.id) }.getOrDefault(view.toString())
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is 0×0 (${view.width}×${view.height})", view.width > 0 && view.height > 0)
        val screen = view.resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
        val onScreen = Rect()
        assertTrue("$name lies outside the screen $screen",
            view.getGlobalVisibleRect(onScreen) && onScreen.intersect(screen) && !onScreen.isEmpty)
        assertTrue("$name draws nothing", draws(view))
        val parent = view.parent as? ViewGroup ?: return
        if (parent is FrameLayout) return
        val place = Rect(view.left, view.top, view.right, view.bottom)
        (0 until parent.childCount).map(parent::getChildAt)
            .firstOrNull { it !== view && it.isShown && Rect.intersects(place, Rect(it.left, it.top, it.right, it.bottom)) }
            ?.let { fail("$name shares its place with $it") }
    }

    /** The words of the latest toast: its text, or the texts of its own view. */
    fun toasted(): List<String> {
        fun words(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { words(group.getChildAt(it)) } }.orEmpty()
        return ShadowToast.getLatestToast()?.let { toast -> toast.view?.let { words(it) } ?: listOf(ShadowToast.getTextOfLatestToast()) }.orEmpty()
    }

    /** Taps [view] as a user would: fails as [assertUsable] does when a user could not. */
    fun tap(view: View) {
        assertUsable(view)
        view.performClick()
    }

    /** Taps the control that reads [word] on the screen (the label's clickable row where the label itself is not). */
    fun tap(activity: Activity, word: String) {
        val label = roots(activity).flatMap { views(it) }.firstOrNull { it is TextView && it.text?.toString() == word }
        assertNotNull("no shown control reads \"$word\" in ${texts(activity)}", label)
        var control: View = label!!
        while (!control.isClickable && control.parent is View) control = control.parent as View
        tap(if (control.isClickable) control else label)
    }

    /** Whether [view] or a shown child of it draws a text, a drawable or a background. */
    private fun draws(view: View): Boolean = view.isShown && (
        view.background.shows() || view.foreground.shows() ||
            (view is TextView && (!view.text.isNullOrBlank() || !view.hint.isNullOrBlank() || view.compoundDrawables.any { it.shows() })) ||
            (view is ImageView && view.drawable.shows()) || (view is CompoundButton && view.buttonDrawable.shows()) ||
            (view is ViewGroup && (0 until view.childCount).any { draws(view.getChildAt(it)) }))

    private fun Drawable?.shows() = this != null && !(this is ColorDrawable && alpha == 0)

    private fun views(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }

    private fun collect(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** A job test: the backend stand-in serves the class's tests, and each test starts with the manifest's providers. */
abstract class JobTest {

    companion object {
        lateinit var server: StubServer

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
    fun providers() = AppDriver.providers()

    /** Runs a route start, then brings up the activity it started and lets it load. */
    protected fun open(start: () -> Unit): Activity =
        AppDriver.next(RuntimeEnvironment.getApplication().also { start() })!!.also { AppDriver.idle(2000) }

    /** Fails unless the screen shows each of [texts] (within one of its texts). */
    protected fun shows(activity: Activity, vararg texts: String) {
        val shown = AppDriver.texts(activity)
        texts.forEach { text -> assertTrue("$text in $shown", shown.any { it.contains(text) }) }
    }
}
