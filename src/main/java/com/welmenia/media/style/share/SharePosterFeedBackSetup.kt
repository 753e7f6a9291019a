/*
 * Navigator setup for poster-share feedback; its body is empty, so the navigator is left exactly
 * as given.
 */
package com.welmenia.media.style.share

import com.therouter.router.Navigator

internal object SharePosterFeedBackSetup : (Navigator) -> Unit {

    override fun invoke(navigator: Navigator) {
    }
}
