/*
 * Navigator callback that puts the held jumpUrl, which may be null, and a fixed title string on
 * the route as jumpUrl and jumpTitle.
 */
package com.welmenia.media.style.common

import com.therouter.router.Navigator

internal class JumpJumpThirdPartyClosure1x1x1(private val jumpUrl: String?) : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
        navigator.withString("jumpUrl", jumpUrl)
        navigator.withString("jumpTitle", "有赞商城")
    }
}
