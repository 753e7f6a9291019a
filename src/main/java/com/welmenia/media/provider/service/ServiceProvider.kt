/*
 * Route paths for the server screens. One helper returns the main screen as a Fragment, throwing
 * if createFragment gives null. The other opens the contact screen after applying the caller's
 * block.
 */
package com.welmenia.media.provider.service

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

const val ROUTER_SERVER_MAIN = "/server/main"

const val ROUTER_SERVER_CONTACT = "/server/contact"

fun startServerMain(block: Navigator.() -> Unit): Fragment =
    TheRouter.build(ROUTER_SERVER_MAIN).apply(block).createFragment<Fragment>()!!

fun startServerContact(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_SERVER_CONTACT).apply(block).navigation()
}
