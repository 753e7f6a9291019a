/*
 * Records a "海报分享" click on every call, whatever isSuccess and platform are.
 */
package com.welmenia.media.style.share

import com.welmenia.media.style.utils.tracker.StatisticsManager

internal object ShareSDKSharePosterClosure1x2 : (Boolean, SharePlatform) -> Unit {

    override fun invoke(isSuccess: Boolean, platform: SharePlatform) {
        StatisticsManager.getInstance().trackerClick("海报分享")
    }
}
