package com.welmenia.media.news

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.welmenia.media.AppDriver
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.utils.LoginHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens news screens the way the app does: a start call (startDetails, a route), then the screen it started. */
object NewsScreens {

    /** Runs [start], then brings up the activity it started and lets it load from the backend stand-in. */
    fun open(start: () -> Unit): Activity {
        AppDriver.idle(300)
        start()
        AppDriver.idle(300)
        val intent: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("the start call opened no screen", intent)
        val type = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { AppDriver.idle(2500) }
    }

    /** Shows a routed fragment (a bottom tab or column body) in a plain activity, as the tab host does. */
    fun show(fragment: Fragment): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AppDriver.idle(2500)
        return host
    }

    /** Signs in as the stand-in's one-click user, as the login page does once the number is verified. */
    fun signIn() = LoginHelper.success(runBlocking { DefaultApi.oneKeyLogin("device-token").generateDataFlow().first() })

    fun texts(activity: Activity): String = AppDriver.texts(activity).joinToString(" | ")

    /** Taps [control], a share control of [activity], and fails unless the share sheet opens (its 复制链接 shows). */
    fun sharesThrough(activity: Activity, control: View) {
        AppDriver.tap(control)
        AppDriver.idle(1000)
        val copyLink = activity.getString(com.welmenia.media.style.R.string.str_share_copy_link)
        assertTrue(texts(activity), AppDriver.texts(activity).contains(copyLink))
    }

    /** Taps [player]'s playing video, as a user does to bring up its bars. */
    fun tapVideo(player: BaseVideoPlayer) {
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            player.getSurfaceContainer().dispatchTouchEvent(MotionEvent.obtain(now, now, it, 10f, 10f, 0))
        }
        AppDriver.idle(500)
    }
}
