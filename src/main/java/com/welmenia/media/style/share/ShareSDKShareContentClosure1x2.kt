/*
 * Wraps a caller's share callback for content. It always forwards the outcome first. Only on
 * success does it add share points for contentId, raise the share count and send a success
 * tracking event with the title and platform type.
 */
package com.welmenia.media.style.share

import android.content.Context
import com.welmenia.media.style.utils.IntegralManager

/**
 * 内容增加分享数量，分享积分
 */
internal class ShareSDKShareContentClosure1x2(
    private val block: ((Boolean, SharePlatform) -> Unit)?,
    private val sharePlatform: SharePlatform,
    private val context: Context,
    private val contentId: String?,
    private val contentType: Int,
    private val shareData: ShareModel?,
) : (Boolean, SharePlatform) -> Unit {

    override fun invoke(isSuccess: Boolean, shareChannel: SharePlatform) {
        // Runs before the success branch and for both outcomes; it passes the platform given at
        // construction, not the shareChannel argument.
        block?.invoke(isSuccess, sharePlatform)
        if (isSuccess) {
            IntegralManager.addIntegralShare(context, contentId)
            increaseNumberShare(contentId)
            // A null shareData yields a null title here, and the event is still sent.
            trackerShareOnSuccess(
                contentId,
                contentType,
                shareData?.shareTitle,
                sharePlatform.type
            )
        }
    }
}
