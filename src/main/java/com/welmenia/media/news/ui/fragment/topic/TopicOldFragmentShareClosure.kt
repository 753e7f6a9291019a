/*
 * A singleton callback taking a success flag and a nullable platform, so one instance serves every
 * share.
 */
package com.welmenia.media.news.ui.fragment.topic

import com.welmenia.media.style.share.SharePlatform

internal object TopicOldFragmentShareClosure : (Boolean, SharePlatform?) -> Unit {

    override fun invoke(success: Boolean, platform: SharePlatform?) {
        // The share result is ignored.
    }

}
