/*
 * Navigator setup for Tiktok feedback; the empty body leaves the navigator as given.
 */
package com.welmenia.media.style.share

import com.therouter.router.Navigator

internal object ShareTiktokFeedBackSetup : (Navigator) -> Unit {

    override fun invoke(navigator: Navigator) {}
}
