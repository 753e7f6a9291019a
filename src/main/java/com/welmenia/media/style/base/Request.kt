/*
 * Turns raw BaseModel responses from RxJava observables or coroutine flows into values or typed
 * errors. Every path first stores a non-empty tenantDomainName through MMKVTenantOwner, then
 * checks the response code. A session timeout can clear stored user data and open login, but the
 * shared times counter allows that only while it is below one. The Rx helpers run upstream on the
 * IO scheduler and deliver on the main thread, while the Flow helpers run upstream on
 * Dispatchers.IO and map I/O failures to NetworkException.
 */
package com.welmenia.media.style.base

import com.welmenia.media.exception.ApiException
import com.welmenia.media.exception.BlacklistException
import com.welmenia.media.exception.NetworkException
import com.welmenia.media.exception.TokenException
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.model.BaseModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.login.startLogin
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

const val ERROR_SESSION_LOST_TOKEN = 40003 //token丢失
const val ERROR_SESSION_BLACKLIST = 40007 //黑名单
const val ERROR_SESSION_TIME_OUT = 40001 //token超时
const val ERROR_SESSION_TOKEN_ERROR = 40005 //token错误

/**
 * The Rx and Flow paths share this counter; each login redirect increments it, and nothing in this
 * file resets it.
 */
var times = 0

/**
 * Any non-success code becomes an error: 40007 gives BlacklistException, 40001 gives
 * TokenException, and every other code, including 40003 and 40005, gives ApiException carrying
 * msg.
 */
private fun <T> Observable<BaseModel<T>>.errorCompat(
        interceptTokenTimeout: Boolean = false
): Observable<BaseModel<T>> = subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap { baseModel: BaseModel<T> ->
            if (!baseModel.tenantDomainName.isNullOrEmpty()) {
                MMKVTenantOwner.setDomain(baseModel.tenantDomainName)
            }
            if (baseModel.isSuccess()) {
                Observable.just(baseModel)
            } else {
                when (baseModel.code) {
                    ERROR_SESSION_BLACKLIST -> Observable.error(BlacklistException)
                    ERROR_SESSION_TIME_OUT -> {
                        // Only the first timeout with interception on clears data and opens login;
                        // later timeouts just emit TokenException.
                        if (interceptTokenTimeout && times < 1) { // Token过期跳转登录
                            times++
                            runOnUIThread {
                                // 清空本地用户数据
                                MMKVTenantOwner.clear()
                                // 跳转登录
                                startLogin {}
                            }
                        }
                        Observable.error(TokenException)
                    }
                    else -> Observable.error(ApiException(baseModel.msg))
                }
            }
        }

/**
 * 解包接口数据, data为空时以NullPointerException结束
 */
fun <T> Observable<BaseModel<T>>.generateData(interceptTokenTimeout: Boolean = false): Observable<T> =
        this.errorCompat(interceptTokenTimeout).flatMap { baseModel ->
            baseModel.data?.let {
                // A successful model whose data is null ends the stream with a
                // NullPointerException holding msg.
                Observable.just(it)
            } ?: Observable.error(NullPointerException(baseModel.msg))
        }.observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<BaseModel<T>>.generateBaseData(interceptTokenTimeout: Boolean = false): Observable<BaseModel<T>> =
        this.errorCompat(interceptTokenTimeout).observeOn(AndroidSchedulers.mainThread())

/**
 * Unlike the Rx version, interception defaults to true and failing codes are not turned into
 * errors here; every model, timeouts included, is emitted for the caller to check.
 */
fun <T> Flow<BaseModel<T>>.generateBaseDataFlow(interceptTokenTimeout: Boolean = true): Flow<BaseModel<T>> = this.flowOn(Dispatchers.IO)
        .catch {
            // This sits before transform, so only upstream failures are mapped;
            // UnknownHostException is itself an IOException.
            if (it is UnknownHostException || it is IOException){
                throw NetworkException
            } else {
                throw it
            }
        }.transform { baseModel ->

            if (!baseModel.tenantDomainName.isNullOrEmpty()) {
                MMKVTenantOwner.setDomain(baseModel.tenantDomainName)
            }

            if (interceptTokenTimeout && baseModel.code == ERROR_SESSION_TIME_OUT && times < 1) {
                // Token过期跳转登录
                times++
                withContext(Dispatchers.Main.immediate) {
                    MMKVTenantOwner.clear()
                    startLogin {}
                }
            }
            emit(baseModel)
        }

fun <T> Flow<BaseModel<T>>.generateDataFlow(interceptTokenTimeout: Boolean = true): Flow<T> = this.generateBaseDataFlow(interceptTokenTimeout)
        .transform { baseModel ->
            val data = baseModel.data
            // A success with null data is an error here too, but it raises ApiException rather
            // than the NullPointerException of generateData.
            if (baseModel.isSuccess() && data != null) {
                emit(data)
            } else {
                throw ApiException(baseModel.msg)
            }
        }

/**
 * Without the JvmName, this would share a JVM signature with the extension of the same name in
 * this file's facade class.
 */
@JvmName("generateDataFlowOf")
fun <T> generateDataFlow(flow: Flow<BaseModel<T>>, interceptTokenTimeout: Boolean = true): Flow<T> =
        flow.generateDataFlow(interceptTokenTimeout)

@JvmName("generateBaseDataFlowOf")
fun <T> generateBaseDataFlow(flow: Flow<BaseModel<T>>, interceptTokenTimeout: Boolean = true): Flow<BaseModel<T>> =
        flow.generateBaseDataFlow(interceptTokenTimeout)

/**
 * As generateDataFlow, but a successful answer without data emits null instead of failing.
 */
fun <T> generateDataOrNullFlow(flow: Flow<BaseModel<T>>, interceptTokenTimeout: Boolean = true): Flow<T?> =
        flow.generateBaseDataFlow(interceptTokenTimeout).transform { baseModel ->
            if (baseModel.isSuccess()) emit(baseModel.data) else throw ApiException(baseModel.msg)
        }
