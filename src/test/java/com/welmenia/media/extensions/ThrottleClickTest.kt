/*
 * Checks throttleClick on a plain View under a paused main looper, where the clock moves only when
 * the test idles the looper, so the interval edge can be hit to the millisecond.
 */
package com.welmenia.media.extensions

import android.app.Application
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration

/** throttleClick passes one click per interval: a second tap inside it is dropped. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application::class)
class ThrottleClickTest {

    @Test
    fun clicksInsideTheIntervalAreDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.throttleClick(interval = 500L) { clicks++ }

        // Two taps at the same moment: the first opens the 500 ms window and the second falls
        // inside it.
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        // At 499 ms, one short of the interval, a tap is still dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        view.performClick()
        assertEquals(1, clicks)

        // One more millisecond makes exactly 500 ms elapsed, and the test expects that tap to
        // pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        view.performClick()
        assertEquals(2, clicks)
    }
}
