/*
 * Decides at construction, from the stored access and refresh tokens, whether a refresh is needed,
 * and refreshToken then runs a caller's action with or without refreshing. For each token, the
 * second dot-separated segment is decoded as URL-safe Base64 JSON into TokenInfo to read exp,
 * which is treated as seconds. refreshToken only reads the needRefresh flag that the constructor
 * sets.
 */
package com.welmenia.media.main.ui.launcher

import android.util.Base64

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.utils.NetworkTools
import com.welmenia.media.utils.UserSaved

import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * token任务
 */
class TokenTask {

    // region Variable

    /* 是否需要刷新token */
    private var needRefresh = false

    // endregion

    // region Functions

    /**
     * 从暂存中获取token信息
     */
    init {
        if (UserSaved.orginToken != null) {
            val list = UserSaved.orginToken!!.split(".")
            if (list.isNotEmpty() && list.size > 2) {
                try {
                    val encode = list[1]
                    val utf8String = Base64.decode(encode, Base64.URL_SAFE).toString(Charsets.UTF_8)
                    var data: TokenInfo? = null
                    try {
                        data = GsonUtils.fromJson(utf8String, TokenInfo::class.java)
                    } catch (e: JsonSyntaxException) {
                    }
                    // With exp 1000 and the clock at 1000.5 s, the check is 999.2 < 1000, so a
                    // refresh is flagged. A missing exp or an unparsable payload leaves the flag
                    // false.
                    if (data != null && data.exp != null && (data.exp!!.toDouble()
                            .minus(0.8) < System.currentTimeMillis() / 1000)
                    ) {
                        needRefresh = true
                    }
                } catch (e: IllegalArgumentException) {
                    // Base64.decode throws IllegalArgumentException on a malformed segment, which
                    // resets the flag and clears the tenant store.
                    needRefresh = false
                    MMKVTenantOwner.clear()
                }
            }
        }
        // This check runs after the access-token check, so an expired refresh token overrides a
        // flag set above and also clears the store.
        if (UserSaved.refreshToken != null) {
            val list = UserSaved.refreshToken!!.split(".")
            if (list.isNotEmpty() && list.size > 2) {
                try {
                    val encode = list[1]
                    val utf8String = Base64.decode(encode, Base64.URL_SAFE).toString(Charsets.UTF_8)
                    var data: TokenInfo? = null
                    try {
                        data = GsonUtils.fromJson(utf8String, TokenInfo::class.java)
                    } catch (e: JsonSyntaxException) {
                    }
                    if (data != null && data.exp != null && data.exp!! < System.currentTimeMillis() / 1000) {
                        needRefresh = false
                        MMKVTenantOwner.clear()
                    }
                } catch (e: IllegalArgumentException) {
                    needRefresh = false
                    MMKVTenantOwner.clear()
                }
            }
        }
    }

    /**
     * 刷新token, 不管刷新token结果怎么样最后都会执行[action]操作
     */
    fun refreshToken(coroutineScope: CoroutineScope, action: () -> Unit) {
        // action runs on every path: when no refresh is flagged, when there is no network, when
        // the request fails, and after each emitted result.
        coroutineScope.launch {
            if (!needRefresh) {
                action()
            } else {
                if (NetworkTools.isAvailableAsync()) {
                    DefaultApi.refreshToken(UserSaved.refreshToken)
                        .catch {
                            // Because catch sits before collectLatest, it handles only failures of
                            // the request flow, not exceptions thrown inside the collector.
                            action()
                        }
                        .collectLatest {
                            // Both tokens are stored before action runs, so the action sees the
                            // new values.
                            UserSaved.updateUserInfo {
                                this.token = it.token
                                this.refreshToken = it.refreshToken
                            }
                            action()
                        }
                } else {
                    action()
                }
            }
        }
    }

    // endregion
}
