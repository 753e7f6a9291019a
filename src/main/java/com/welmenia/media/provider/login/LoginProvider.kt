/*
 * Opens the login screen through TheRouter, setting FLAG_ACTIVITY_NEW_TASK after the caller's
 * block runs.
 */
package com.welmenia.media.provider.login

import android.content.Intent
import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * 登录
 */
const val ROUTER_LOGIN = "/login/LoginActivity"

fun startLogin(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_LOGIN)
        .apply(block)
        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .navigation()
}
