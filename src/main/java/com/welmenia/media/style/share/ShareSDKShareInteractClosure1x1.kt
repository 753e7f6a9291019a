/*
 * Wraps a caller's share callback for interactions, with the same steps as the content wrapper. It
 * first forwards the outcome with the stored platform. On success only, it adds share points,
 * raises the share count for contentId and sends a success tracking event with contentType, title
 * and platform type.
 */
package com.welmenia.media.style.share

import android.content.Context
import com.welmenia.media.style.utils.IntegralManager

/**
 * 互动增加分享数量
 */
internal class ShareSDKShareInteractClosure1x1(
    private val block: ((Boolean, SharePlatform) -> Unit)?,
    private val sharePlatform: SharePlatform,
    private val context: Context,
    private val contentId: String?,
    private val contentType: Int,
    private val shareData: ShareModel?,
) : (Boolean, SharePlatform) -> Unit {

    override fun invoke(isSuccess: Boolean, shareChannel: SharePlatform) {
        // Called for both outcomes and before the side effects, so a throwing block stops them.
        block?.invoke(isSuccess, sharePlatform)
        if (isSuccess) {
            IntegralManager.addIntegralShare(context, contentId)
            increaseNumberShare(contentId)
            trackerShareOnSuccess(
                contentId,
                contentType,
                shareData?.shareTitle,
                sharePlatform.type
            )
        }
    }
}
