/*
 * Opens the main screen through TheRouter, either with the caller's extras or with a "main_index"
 * int that comes from NavigationIndexHelper.
 */
package com.welmenia.media.provider.main

import com.welmenia.media.utils.NavigationIndexHelper
import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * MainActivity
 */
const val ROUTER_MAIN = "/app/main"

fun startMain(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_MAIN)
        .apply(block)
        .navigation()
}

fun startMainIndex(jumpId: String?, jumpContentType: String?) {
    TheRouter.build(ROUTER_MAIN).apply {
        // main_index is set only if obtainIndex calls back before it returns. navigation() runs
        // either way.
        NavigationIndexHelper.obtainIndex(jumpId, jumpContentType) { withInt("main_index", it) }
        navigation()
    }
}

fun startMainSelected() {
    TheRouter.build(ROUTER_MAIN).apply {
        withInt("main_index", NavigationIndexHelper.getSelected())
        navigation()
    }
}
