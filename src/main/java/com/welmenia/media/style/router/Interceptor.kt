/*
 * Installs one global route interceptor and offers helpers for fetching router-registered
 * services. Mall routes first fire a points request. Content-detail routes report a read count
 * when the extras carry a jumpId and a contentType in 1..999. Every route, including unlisted
 * ones, is then passed on through callback. The requests run in scopeNet and are not awaited, so
 * navigation never waits on them.
 */
package com.welmenia.media.style.router

import com.drake.net.utils.scopeNet
import com.welmenia.media.style.api.DefaultApi
import com.therouter.TheRouter
import com.therouter.router.setRouterInterceptor
import kotlinx.coroutines.flow.collectLatest

/**
 * Describe 路由守卫
 */
fun setAllRouterInterceptor() {
    setRouterInterceptor { routeItem, callback ->
        when (routeItem.path) {
            "/mall/earnIntegral",
            "/mall/goodsDetail",
            "/mall/pay",
            "/mall/signIn",
            "/mall/main" -> {
                try {
                    scopeNet {
                        // The empty collectLatest body only triggers the request, and the result
                        // is discarded.
                        DefaultApi.getMyIntegral().collectLatest { }
                    }.catch { }
                    // callback runs right after the scope is launched, before the request
                    // finishes.
                    callback(routeItem)
                } catch (e: Exception) {
                    //出现异常时仍继续跳转，避免阻塞整个跳转
                    callback(routeItem)
                }
            }

            "/news/detail",
            "/video/detail",
            "/platform/apply/detail",
            "/platform/social/detail",
            "/news/headline",
            "/news/graphic_live_detail",
            "/platform/report/detail",
            "/news/atlas",
            "/news/topic",
            "/video/tiktokDetail",
            "/news/live_detail",
            "/news/detailH5",
            "/music/album",
            "/video/ad" -> {
                try {
                    val jumpId = routeItem.getExtras().getString("jumpId")
                    // A missing contentType defaults to -1, which falls outside 1..999, so nothing
                    // is reported. A value of 0 is skipped the same way, while 5 is sent.
                    val contentType = routeItem.getExtras().getInt("contentType", -1)
                    scopeNet {
                        if (jumpId.isNullOrEmpty().not()) {
                            if (contentType in 1..999) {
                                // The non-null assertion relies on the isNullOrEmpty check just
                                // above.
                                DefaultApi.addReadCount(jumpId!!, contentType)
                            }
                        }
                    }.catch { }
                    callback(routeItem)
                } catch (e: Exception) {
                    callback(routeItem)
                }
            }

            else -> callback(routeItem)
        }

    }
}


inline fun <reified I> routerServiceOf(): I {
    return TheRouter.get(I::class.java)!!
}

fun getUniappService(): UniappService {
    return routerServiceOf<UniappService>()
}
