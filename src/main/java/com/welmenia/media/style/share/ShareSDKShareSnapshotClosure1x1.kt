/*
 * Records a "转发" click on every call, ignoring both the outcome and the platform.
 */
package com.welmenia.media.style.share

import com.welmenia.media.style.utils.tracker.StatisticsManager

internal object ShareSDKShareSnapshotClosure1x1 : (Boolean, SharePlatform) -> Unit {

    override fun invoke(isSuccess: Boolean, platform: SharePlatform) {
        StatisticsManager.getInstance().trackerClick("转发")
    }
}
