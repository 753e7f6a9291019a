/*
 * Share result callback that ignores both the success flag and the platform.
 */
package com.welmenia.media.news.ui.fragment.topic

import com.welmenia.media.style.share.SharePlatform

internal object TopicRecFragmentShareClosure : (Boolean, SharePlatform?) -> Unit {
    override fun invoke(success: Boolean, platform: SharePlatform?) {
        return
    }
}
