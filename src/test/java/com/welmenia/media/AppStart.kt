package com.welmenia.media

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): boots the app from its manifest with the backend stand-in running, follows the screens
 * it opens and prints what each shows. Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val server = AppDriver.server()
        try {
            var activity = AppDriver.launch()
            while (true) {
                AppDriver.idle(Integer.getInteger("start.seconds", 4) * 1000L)
                println("== ${activity.javaClass.simpleName}")
                AppDriver.texts(activity).forEach { println("  $it") }
                activity = AppDriver.next(activity) ?: break
            }
        } finally {
            server.stop()
        }
    }
}
