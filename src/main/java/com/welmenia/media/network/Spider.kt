/*
 * Holds one shared OkHttp client and caches a Retrofit per base URL, building service proxies from
 * it. initNet configures the client and empties the cache; create then builds or reuses the
 * Retrofit for its URL. Services may return Flow, coroutine, RxJava 2 or plain Call types.
 */
package com.welmenia.media.network

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.drake.net.NetConfig
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.welmenia.media.extensions.setRequestLogger
import com.welmenia.media.network.convert.GsonConverter
import com.welmenia.media.network.dns.DnsStrategy
import com.welmenia.media.network.factroy.NullOnEmptyConverterFactory
import com.welmenia.media.network.interceptor.HeaderInterceptor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.awaitResponse
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the Retrofit services of the app: one Retrofit per base address, on one OkHttp client. */
object Spider {

    /**
     * A plain client until initNet runs; Retrofits built before then keep it until the cache is
     * cleared.
     */
    private var client = OkHttpClient()

    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    fun initNet(application: Application) {
        client = OkHttpClient.Builder()
            .dns(DnsStrategy.FIRST_IPV4)
            .addInterceptor(HeaderInterceptor)
            .apply { if (AppUtils.isAppDebug()) setRequestLogger(application) }
            .build()
        NetConfig.converter = GsonConverter()
        // Cached Retrofits still hold the old client, so clearing makes the next create build them
        // on the new one.
        retrofits.clear()
    }

    /**
     * The Retrofit is built once per base URL string; each call still returns a new service proxy.
     * Retrofit asks call adapter factories in the order added, and the Flow factory returns null
     * for other return types so the later ones can take them.
     */
    fun <T> create(baseUrl: String, service: Class<T>): T = retrofits.getOrPut(baseUrl) {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(FlowCallAdapterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }.create(service)

    /** Services returning Flow<T>: each collection sends the request once and emits its body (an HTTP error or empty body throws HttpException). */
    private object FlowCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Flow::class.java) return null
            // For Flow<List<X>> the response body type is List<X>.
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, Flow<Any>> {
                override fun responseType(): Type = bodyType

                override fun adapt(call: Call<Any>): Flow<Any> = flow {
                    // A Retrofit Call runs only once, so cloning lets the same Flow be collected
                    // again, each time sending a fresh request.
                    val response = call.clone().awaitResponse()
                    emit(response.body() ?: throw HttpException(response))
                }
            }
        }
    }
}
