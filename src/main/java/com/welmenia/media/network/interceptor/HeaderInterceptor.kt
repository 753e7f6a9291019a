/*
 * OkHttp interceptor that copies each request's headers, appends authorization, tenant, login and
 * timestamp headers, and sends the rebuilt request on.
 */
package com.welmenia.media.network.interceptor

import com.blankj.utilcode.util.TimeUtils
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.utils.UserSaved
import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.Response

object HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            // Headers.Builder.add appends, so a header the request already carries keeps its value
            // and gains a second one.
            val builder = request.headers.newBuilder()
                .add("Authorization", GlobalConfig.instance.authorization)
                .add("tenant", GlobalConfig.instance.tenant)
            // token and userId are sent only while UserSaved reports a login.
            if (UserSaved.isLogin()) {
                builder.add("token", UserSaved.token)
                builder.add("userId", UserSaved.userId)
            }

            // timestamp is the current time in milliseconds, read again for each request.
            val headers = builder.add("timestamp", TimeUtils.getNowMills().toString()).build()
            return chain.proceed(
                request.newBuilder()
                    .headers(headers)
                    .build()
            )
        } catch (e: SSLHandshakeException) {
            // Both catch blocks rethrow the same exception, so failures from proceed reach the
            // caller unchanged.
            throw e
        } catch (e: IOException) {
            throw e
        }
    }
}
