/*
 * Navigator callback that puts arrays[0] and arrays[1] on the route as jumpInvitationSource and
 * jumpInvitationId, so arrays needs at least two elements.
 */
package com.welmenia.media.style.common

import com.therouter.router.Navigator

internal class JumpJumpNativePageClosure8x1(private val arrays: Array<String>) : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
        navigator.withString("jumpInvitationSource", arrays[0])
        navigator.withString("jumpInvitationId", arrays[1])
    }
}
