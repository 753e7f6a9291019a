/*
 * A stateless singleton share-result callback that accepts a success flag and a nullable platform
 * and does nothing with either.
 */
package com.welmenia.media.news.ui.fragment.topic

import com.welmenia.media.style.share.SharePlatform

internal object TopicNoTabWithTextUnderImageFragmentShareClosure : (Boolean, SharePlatform?) -> Unit {
    override fun invoke(
        result: Boolean,
        platform: SharePlatform?,
    ) {
    }
}
