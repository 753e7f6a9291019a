/*
 * Route helpers for style screens. startUndefined creates the fragment at the undefined path with
 * no options and throws if it gets null. The comment detail helper navigates after applying the
 * caller's block.
 */
package com.welmenia.media.provider.style

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

const val ROUTER_STYLE_UNDEFINED = "/style/undefined"

const val ROUTER_STYLE_COMMENT_DETAIL = "/style/commentdetail"

fun startUndefined(): Fragment = TheRouter.build(ROUTER_STYLE_UNDEFINED).createFragment<Fragment>()!!

fun startCommentDetail(block: Navigator.() -> Unit) {
    TheRouter.build(ROUTER_STYLE_COMMENT_DETAIL).apply(block).navigation()
}
