package com.welmenia.media

import android.app.Activity
import com.welmenia.media.main.LauncherFlowTest
import com.welmenia.media.main.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * The start command (README): boots the app from its manifest with the backend stand-in running, follows the screens
 * it opens and prints what each shows; on the first run it accepts the agreement and pages through the guide as a
 * user does. Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [LauncherFlowTest.OnlineNetworkUtils::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class AppStart {
    @Test
    fun start() {
        val server = AppDriver.server()
        try {
            var activity = AppDriver.launch()
            AppDriver.idle(4000) // the agreement's agree button unlocks after 3 s
            show(activity)
            AppDriver.tapInDialog(R.id.tv_sure)
            AppDriver.idle()
            show(activity)
            AppDriver.finishGuide(activity)
            AppDriver.idle()
            while (true) {
                activity = AppDriver.next(activity) ?: break
                AppDriver.idle(Integer.getInteger("start.seconds", 4) * 1000L)
                show(activity)
            }
        } finally {
            server.stop()
        }
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        AppDriver.texts(activity).forEach { println("  $it") }
    }
}
