/*
 * Serves three fixed replies from a JDK HttpServer on a free loopback port and calls them through
 * a Retrofit service made by Spider.create, each as a Flow of BaseModel. The tests tell the two
 * failure kinds apart. An envelope whose code is not 200 still arrives as a value that keeps its
 * code and msg. An HTTP 500 makes the flow throw HttpException. The handler also keeps the tenant
 * header of the last request, which the success test reads.
 */
package com.welmenia.media.network

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.sun.net.httpserver.HttpServer
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.http.GET

/** A Flow service made by Spider reads the {code, msg, data} envelope; only code 200 is success. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpiderEnvelopeTest {

    interface Service {
        @GET("ok")
        fun ok(): Flow<BaseModel<Map<String, String>>>

        @GET("expired")
        fun expired(): Flow<BaseModel<Map<String, String>>>

        @GET("broken")
        fun broken(): Flow<BaseModel<Map<String, String>>>
    }

    /**
     * Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Null until a request arrives, then overwritten by each handled request.
     */
    private var tenantHeader: String? = null

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        answer("/ok", 200, """{"code":200,"msg":"ok","data":{"name":"n"}}""")
        answer("/expired", 200, """{"code":40001,"msg":"token timed out","data":null}""")
        answer("/broken", 500, "{}")
        // All contexts are registered before the server starts.
        server.start()
        Spider.initNet(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Each reply records the tenant header first, then sends the status with the exact body length
     * and closes the body with use, so the client sees the reply end.
     */
    private fun answer(path: String, status: Int, body: String) = server.createContext(path) { exchange ->
        tenantHeader = exchange.requestHeaders.getFirst("tenant")
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * A fresh service for each access; the base URL ends in a slash, which Retrofit requires for
     * relative paths.
     */
    private val service get() = Spider.create("http://127.0.0.1:${server.address.port}/", Service::class.java)

    @Test
    fun successEnvelopeCarriesDataAndTheTenantHeaderIsSent() = runBlocking {
        val model = service.ok().first()
        assertTrue(model.isSuccess())
        assertEquals("n", model.data?.get("name"))
        // The handler sets tenantHeader before it sends the reply, so the value is in place once
        // first() has returned.
        assertEquals(GlobalConfig.instance.tenant, tenantHeader)
    }

    @Test
    fun errorCodeIsNotSuccessAndKeepsTheMessage() = runBlocking {
        val model = service.expired().first()
        assertFalse(model.isSuccess())
        assertEquals(40001, model.code)
        assertEquals("token timed out", model.msg)
    }

    @Test
    fun httpErrorFailsTheFlow() = runBlocking {
        try {
            service.broken().first()
            fail("an HTTP 500 must fail the flow")
        } catch (e: HttpException) {
            // The HTTP status is kept on the exception.
            assertEquals(500, e.code())
        }
    }
}
