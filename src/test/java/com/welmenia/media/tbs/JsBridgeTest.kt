/*
 * Drives a DWebView's page bridge as a page would, by handing prefixed strings to the registered
 * "JsInterface" and reading back what the view ran. Invocations ("#js_invoke#") are answered later
 * on the main looper, so call() idles that looper and then unwraps the
 * handleMessageFromTcs('onCallback', …) script into its JSON. Events ("#js_on#") come back to the
 * page through a loaded URL instead, read without idling.
 */
package com.welmenia.media.tbs

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsBridgeTest {

    // Robolectric's WebView has no handler even when attached; the device's posts to the main thread.
    private val webView = object : DWebView(Robolectric.buildActivity(Activity::class.java).setup().get()) {
        override fun getHandler() = Handler(Looper.getMainLooper())
    }

    /** Posts a message as the page does and returns the JSON the page is answered with. */
    private fun call(message: String): JSONObject {
        (shadowOf(webView).getJavascriptInterface("JsInterface") as JsInterface).onInvoke("#js_invoke#$message")
        // Until the main looper is idled the answer has not run, and lastEvaluatedJavascript would
        // still hold an older script or null.
        shadowOf(Looper.getMainLooper()).idle()
        val js = shadowOf(webView).lastEvaluatedJavascript
        val prefix = "javascript:handleMessageFromTcs('onCallback', "
        // The evaluated script is the failure message, so a wrong wrapper shows what the page was
        // actually sent.
        assertTrue(js, js.startsWith(prefix))
        // Only the wrapper's one closing parenthesis is dropped, which leaves the JSON object
        // whole.
        return JSONObject(js.removePrefix(prefix).removeSuffix(")"))
    }

    @Test
    fun pageCallReachesItsJsApiAndIsAnsweredThroughTheCallback() {
        // This answer goes unchecked; the call only stores "city" so that the next call has a
        // value to read.
        call("""{"funcName":"setSharedStorage","callbackId":1,"params":{"key1":"city","value1":"Nanning"}}""")
        val answer = call("""{"funcName":"getSharedStorage","sessionId":"s1","callbackId":2,"params":{"key1":"city"}}""")
        assertEquals(2, answer.getInt("callbackId"))
        // The request's sessionId comes back in the answer; the first call sent none.
        assertEquals("s1", answer.getString("sessionId"))
        assertEquals(0, answer.getInt("ret"))
        assertEquals("Nanning", answer.getString("value1"))
    }

    @Test
    fun callToAnUnknownFunctionIsAnsweredWithAnError() {
        val answer = call("""{"funcName":"noSuchApi","callbackId":3}""")
        assertEquals(3, answer.getInt("callbackId"))
        // ret 1 with an errMsg marks failure, against the 0 of a successful call.
        assertEquals(1, answer.getInt("ret"))
        assertEquals("system:function_not_exist", answer.getString("errMsg"))
    }

    @Test
    fun pageEventIsBroadcastBackToThePage() {
        (shadowOf(webView).getJavascriptInterface("JsInterface") as JsInterface)
            .onInvoke("""#js_on#{"eventName":"containerAppear","sessionId":"s2"}""")
        // Unlike call(), this reads the result without idling the looper, and from the last loaded
        // URL rather than evaluated script.
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals("javascript:handleMessageFromTcs('event:broadcast', {\"eventName\":\"containerAppear\",\"sessionId\":\"s2\"})", url)
    }
}
