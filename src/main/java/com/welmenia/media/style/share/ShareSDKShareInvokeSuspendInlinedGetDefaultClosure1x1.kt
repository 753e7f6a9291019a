/*
 * Fetches the share configuration with a blocking GET and converts the body into
 * BaseModel<ShareConfigModel>. The request is built from path, tag and the scope's exception
 * handler. The caller's block and then the global interceptor may adjust it. The response is
 * decoded by the request's converter using the type captured by ShareConfigTypeToken.
 */
package com.welmenia.media.style.share

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.welmenia.media.model.BaseModel
import com.welmenia.media.style.model.ShareConfigModel
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * @Description: 获取分享配置信息
 */
class ShareSDKShareInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> BaseModel<ShareConfigModel> {

    override suspend fun invoke(scope: CoroutineScope): BaseModel<ShareConfigModel> {
        // Throws CancellationException if the scope is already cancelled, so no request is sent.
        scope.coroutineContext.ensureActive()
        val params = UrlRequest()
        params.setPath(path)
        params.method = Method.GET
        // Groups the request under the scope's CoroutineExceptionHandler; this is null when the
        // context has none.
        params.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        params.tag(tag)
        block?.invoke(params)
        // Runs after the caller's block, so the interceptor sees and may override its changes.
        NetConfig.requestInterceptor?.interceptor(params)
        // Must precede buildRequest, because the type is attached to the builder that buildRequest
        // reads.
        params.okHttpRequest.setKType(typeOf<BaseModel<ShareConfigModel>>())
        // execute blocks the calling thread until the response arrives.
        val response = params.okHttpClient.newCall(params.buildRequest()).execute()
        val converter = params.converter
        try {
            return converter.onConvert<BaseModel<ShareConfigModel>>(
                ShareConfigTypeToken().type,
                response
            ) as BaseModel<ShareConfigModel>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure becomes a ConvertException that carries the response.
            throw ConvertException(response, cause = e)
        }
    }
}
