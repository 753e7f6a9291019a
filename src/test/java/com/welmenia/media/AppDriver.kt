package com.welmenia.media

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.therouter.InnerTheRouterTrojan
import com.therouter.setContext
import com.welmenia.media.main.ui.activitys.LauncherActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
    }

    /** Hands TheRouter this test's application, as the manifest's TheRouter provider does on a device. */
    fun routerContext() { setContext(RuntimeEnvironment.getApplication()) }

    fun launch(): Activity = providers().let { Robolectric.buildActivity(
        LauncherActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup().get() }

    /** Lets the main looper and the app's background work (network, timers) run for about [millis]. */
    fun idle(millis: Long = 1000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The activity that [from] started last, brought up as the system would; null when it started none. */
    fun next(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts the screen shows: the activity's visible views, then each dialog shown over it. */
    fun texts(activity: Activity): List<String> {
        val roots = listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }
        return roots.flatMap { collect(it) }
    }

    private fun collect(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        else -> emptyList()
    }
}
