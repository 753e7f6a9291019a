/*
 * Share-result callback kept as a single object, discarding both the success flag and the
 * platform.
 */
package com.welmenia.media.news.ui.fragment.topic

import com.welmenia.media.style.share.SharePlatform
import kotlin.jvm.internal.Lambda

internal object TopicNoTabFragmentShareClosure : Lambda<Unit>(2), (Boolean, SharePlatform?) -> Unit {
    override fun invoke(success: Boolean, platform: SharePlatform?) = Unit
}
