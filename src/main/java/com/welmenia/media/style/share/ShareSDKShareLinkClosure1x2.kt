/*
 * Forwards a link share's outcome with the stored platform and, on success only, records a "转发"
 * click.
 */
package com.welmenia.media.style.share

import com.welmenia.media.style.utils.tracker.StatisticsManager

internal class ShareSDKShareLinkClosure1x2(
    private val block: ((Boolean, SharePlatform) -> Unit)?,
    private val sharePlatform: SharePlatform
) : (Boolean, SharePlatform) -> Unit {
    override fun invoke(isSuccess: Boolean, shareChannel: SharePlatform) {
        // Called for both outcomes; the shareChannel argument is not passed on.
        block?.invoke(isSuccess, sharePlatform)
        if (isSuccess) {
            StatisticsManager.getInstance().trackerClick("转发")
        }
    }
}
