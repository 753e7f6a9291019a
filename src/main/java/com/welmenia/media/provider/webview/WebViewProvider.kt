/*
 * Route paths and helpers for the web and document screens. The activity helpers apply the
 * caller's block and call navigation(). startX5Fragment and startDocFragment instead return a
 * Fragment and throw a NullPointerException if createFragment gives null.
 */
package com.welmenia.media.provider.webview

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

const val ROUTER_CONTAINER_COMMON = "/webview/container"

const val ROUTER_CONTAINER_COLUMN = "/webview/column"

const val ROUTER_PRIVACY = "/webview/privacy"

const val ROUTER_CONTAINER_DOC_PREVIEW = "/webview/docpreview"

const val ROUTER_DOC_FRAGMENT = "/webview/docFragment"

fun startDocPreview(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CONTAINER_DOC_PREVIEW).apply(block).navigation()
}


fun startX5Activity(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_CONTAINER_COMMON).apply(block).navigation()
}

/**
 * Builds its fragment from the column path, not the common container path that startX5Activity
 * uses.
 */
fun startX5Fragment(block: Navigator.() -> Unit): Fragment =
    TheRouter.build(ROUTER_CONTAINER_COLUMN).apply(block).createFragment<Fragment>()!!

/**
 * Navigates to the privacy path.
 */
fun startNativeActivity(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_PRIVACY).apply(block).navigation()
}

fun startDocFragment(block: Navigator.() -> Unit): Fragment =
    TheRouter.build(ROUTER_DOC_FRAGMENT).apply(block).createFragment<Fragment>()!!
