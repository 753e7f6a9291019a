/*
 * Builds a POST request inside the caller's coroutine scope, runs it synchronously and converts
 * the response to BaseModel<List<UploadModel>>. The settings go in a fixed order: path, method,
 * exception group, tag, the caller's block, then the global interceptor. Because the interceptor
 * runs after the block, it sees and can override what the caller set. If conversion fails with
 * anything other than a NetException, the error is wrapped in a ConvertException that carries the
 * response.
 */
package com.welmenia.media.utils.upload

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UploadModel
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 上传文件的Post请求协程体, 同步执行请求并解析返回数据
 */
class UploadUploadInvokeSuspendInlinedPostDefaultClosure2x1(
    val path: String,
    val tag: Any?,
    val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> BaseModel<List<UploadModel>> {

    override suspend fun invoke(scope: CoroutineScope): BaseModel<List<UploadModel>> {
        // If the scope is already cancelled, this throws a CancellationException before any
        // request is built or sent.
        scope.coroutineContext.ensureActive() // 检测线程协程是否被取消
        val request = BodyRequest() // 使用Post请求
        request.path = path // 设置请求地址
        request.method = Method.POST
        // This is null when the context holds no CoroutineExceptionHandler.
        request.group = scope.coroutineContext[CoroutineExceptionHandler.Key] // 设置协程异常分组
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // The expected generic type is set before buildRequest, so the built request carries it.
        request.okHttpRequest.setKType(typeOf<BaseModel<List<UploadModel>>>())
        val okHttpRequest = request.buildRequest()
        // execute() blocks the current thread. It sits outside the try, so its I/O errors are not
        // wrapped in ConvertException.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        val converter = request.converter
        try {
            // 按返回类型解析响应体
            val type = UploadUploadInvokeSuspendInlinedPostDefaultClosure2x1x1().type
            return converter.onConvert<BaseModel<List<UploadModel>>>(type, response) as BaseModel<List<UploadModel>>
        } catch (e: NetException) {
            // A NetException is rethrown unchanged, so the catch below does not wrap it a second
            // time.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
