package com.welmenia.media.extensions

import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * 通过TheRouter启动Activity
 * @param path 路由路径
 * @param block 传参等配置
 */
inline fun startActivity(path: String, block: Navigator.() -> Unit) {
    // The block runs on the navigator before navigation(), so parameters it adds are present when
    // the route is opened.
    val navigator = TheRouter.build(path)
    navigator.block()
    navigator.navigation()
}
