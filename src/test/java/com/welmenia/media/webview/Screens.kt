package com.welmenia.media.webview

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.welmenia.media.AppDriver
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the web and service tests do on screen: host a tab, tap a text, read the activity the app started. */
object Screens {

    /** Shows [fragment] as a tab of a plain activity, as the bottom navigation does, and lets it load. */
    fun host(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AppDriver.idle(1500)
        return activity
    }

    /** Taps the shown view (on the activity or a dialog over it) that reads [text], through its clickable parent. */
    fun tap(activity: Activity, text: String) {
        val roots = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }.reversed() +
            activity.window.decorView
        var view: View? = roots.firstNotNullOfOrNull { find(it, text) } ?: error("\"$text\" is not on screen")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        AppDriver.tap(view!!)
        AppDriver.idle(500)
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The intent of the last activity the app started since the previous call, or null. */
    fun started(): Intent? {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        return application.nextStartedActivity.also { while (application.nextStartedActivity != null) continue }
    }

    /** Brings up the activity [intent] names, as the system would. */
    fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { AppDriver.idle(1000) }
    }
}
