/*
 * Singleton Navigator callback whose invoke adds nothing to the navigator.
 */
package com.welmenia.media.style.common

import com.therouter.router.Navigator

internal object JumpJumpNativePageClosure8x2 : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
    }
}
