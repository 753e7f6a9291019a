/*
 * Installs one router interceptor that acts on the destination path before letting navigation
 * continue. Content-detail routes report a read count, mall routes start collecting
 * DefaultApi.myIntegral in the background, and other paths pass straight through. Every branch
 * hands the item to the callback, so no path is held back.
 */
package com.welmenia.media.style.common

import com.drake.net.utils.scopeNet
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.api.DefaultApiRepository
import com.therouter.router.setRouterInterceptor
import kotlinx.coroutines.flow.collectLatest

fun setAllRouterInterceptor() {
    setRouterInterceptor { item, callback ->
        when (item.path) {
            // 文章阅读量
            "/news/detail",
            "/video/detail",
            "/platform/apply/detail",
            "/platform/social/detail",
            "/news/headline",
            "/news/graphic_live_detail",
            "/platform/report/detail",
            "/news/atlas",
            "/news/topic",
            "/news/live_detail",
            "/news/detailH5",
            "/video/ad",
            -> {
                try {
                    val jumpId = item.extras.getString("jumpId")
                    val contentType = item.extras.getInt("contentType", -1)
                    // A missing contentType defaults to -1 and is skipped. Codes 1 to 999 count,
                    // so contentType 1001 (goods) would not.
                    if (!jumpId.isNullOrEmpty() && contentType >= ContentType.CONTEXT_TYPE_NEWS && contentType <= 999) {
                        DefaultApiRepository.instance.addReadCount(jumpId, contentType)
                    }
                    callback.invoke(item)
                } catch (e: Exception) {
                    // Navigation still proceeds if reading the extras or reporting the count
                    // throws.
                    callback.invoke(item)
                }
            }
            //积分刷新
            "/mall/earnIntegral",
            "/mall/goodsDetail",
            "/mall/pay",
            "/mall/signIn",
            "/mall/main",
            -> {
                try {
                    // The collector body is empty, so the flow runs only for its request. catch
                    // swallows its errors, and the callback below fires without waiting for it.
                    scopeNet {
                        DefaultApi.myIntegral.collectLatest {
                        }
                    }.catch {
                    }
                    callback.invoke(item)
                } catch (e: Exception) {
                    callback.invoke(item)
                }
            }

            else -> {
                callback.invoke(item)
            }
        }

    }
}
