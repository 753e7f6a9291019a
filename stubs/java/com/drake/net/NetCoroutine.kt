// Replacement for drake Net's request functions: Get and Post run on OkHttp in an IO coroutine and convert the response to the asked type.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

inline fun <reified R> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): Deferred<R> = async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.prepare(path, Method.GET, coroutineContext[CoroutineExceptionHandler], tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<R>())
    request.execute(object : TypeToken<R>() {}.type)
}

inline fun <reified R> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): Deferred<R> = async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.prepare(path, Method.POST, coroutineContext[CoroutineExceptionHandler], tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<R>())
    request.execute(object : TypeToken<R>() {}.type)
}

@PublishedApi
internal fun BaseRequest.prepare(path: String, method: Method, group: Any?, tag: Any?) {
    setPath(path)
    this.method = method
    setGroup(group)
    tag(tag)
}

/** Sends the request on the calling thread and converts the response with the request's converter. */
@PublishedApi
internal fun <R> BaseRequest.execute(type: Type): R {
    // A failed connection or a timeout leaves this stub as OkHttp's plain IOException, whereas
    // drake Net wraps such failures in its own NetException subclasses.
    val response = okHttpClient.newCall(buildRequest()).execute()
    try {
        @Suppress("UNCHECKED_CAST")
        return converter.onConvert<R>(type, response) as R
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
