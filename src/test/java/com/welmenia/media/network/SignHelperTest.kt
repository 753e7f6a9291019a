/*
 * Checks SignHelper.handleParamToSign against MD5 strings built by hand from the sign_key
 * resource. For a map, the result must not depend on insertion order or on whether a value is an
 * Int or a String. For a String, the body is signed exactly as given.
 */
package com.welmenia.media.network

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.welmenia.media.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign input: parameters sorted by key as key=value joined by &, or the JSON body, then the key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignHelperTest {

    private lateinit var key: String

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // The key comes from the app's string resources, so the expected values follow it.
        key = app.getString(R.string.sign_key)
    }

    @Test
    fun parametersAreSignedSortedByKey() {
        val expected = EncryptUtils.encryptMD5ToString("account=u1&password=p&type=1$key")
        // linkedMapOf keeps this unsorted insertion order, so any sorting must come from
        // handleParamToSign; the Int 1 here and the "1" below must give the same text.
        assertEquals(expected, SignHelper.handleParamToSign(linkedMapOf("type" to 1, "password" to "p", "account" to "u1")))
        assertEquals(expected, SignHelper.handleParamToSign(mapOf("account" to "u1", "type" to "1", "password" to "p")))
    }

    @Test
    fun jsonBodyIsSignedAsSent() {
        val body = """{"goodsId":"9","num":1}"""
        assertEquals(EncryptUtils.encryptMD5ToString(body + key), SignHelper.handleParamToSign(body))
    }
}
