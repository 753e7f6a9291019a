/*
 * Accepts a share outcome flag and optional platform and ignores both, so invoking it has no
 * effect.
 */
package com.welmenia.media.news.ui.fragment.topic

import com.welmenia.media.style.share.SharePlatform

internal object TopicOldTopicWithImageFragmentShareClosure : (Boolean, SharePlatform?) -> Unit {
    override fun invoke(shared: Boolean, platform: SharePlatform?) {
    }
}
