/*
 * Handles a share result: it passes the success flag to the optional block and shows a blank toast
 * a second later. Only when sharing succeeded does it add share points, raise the share count and
 * send a tracking event for the content. The platform argument passed in is not read; tracking
 * uses the platform given to the constructor.
 */
package com.welmenia.media.style.share

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.style.utils.IntegralManager
import io.dcloud.common.adapter.util.MessageHandler

internal class ShareSDKShareTiktokClosure1x3(
    private val block: ((Boolean) -> Unit)?,
    private val context: Context,
    private val contentId: String,
    private val contentType: Int,
    private val shareData: ShareModel?,
    private val sharePlatform: SharePlatform
) : (Boolean, SharePlatform) -> Unit {

    override fun invoke(shared: Boolean, platform: SharePlatform) {
        block?.invoke(shared)
        // Blank toast with a transparent background, shown a second later
        MessageHandler.postDelayed({
            ToastUtils.make()
                .setBgColor(Color.TRANSPARENT)
                .show(" ")
        }, 1000)
        if (!shared) {
            return
        }
        IntegralManager.addIntegralShare(context, contentId)
        increaseNumberShare(contentId)
        trackerShareOnSuccess(contentId, contentType, shareData?.shareTitle, sharePlatform.type)
    }
}
