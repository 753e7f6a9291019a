package com.welmenia.media.style.utils

import com.therouter.router.Navigator

/**
 * Navigation callback used for the complaint flow.
 */
object CommentManagerOnComplainClosure1x1 : (Navigator) -> Unit {

    /**
     * Adds nothing to the navigator, so the page opens with its defaults.
     */
    override fun invoke(it: Navigator) {
        // The feedback page is opened without extra parameters.
    }
}
