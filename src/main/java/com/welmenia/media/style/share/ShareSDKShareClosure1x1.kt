/*
 * Turns ShareSDK's three listener callbacks into one pattern: show a result toast, then report to
 * the optional block. The block receives the platform stored at construction, not the Platform
 * argument. So callers can chain their own handling on a single (success, platform) signature.
 */
package com.welmenia.media.style.share

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.blankj.utilcode.util.LogUtils
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import java.util.HashMap

/**
 * 分享回调
 */
class ShareSDKShareClosure1x1 internal constructor(
    private val block: ((Boolean, SharePlatform) -> Unit)?,
    private val sharePlatform: SharePlatform
) : PlatformActionListener {

    override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
        toast(R.string.txt_success_share.toText())
        block?.invoke(true, sharePlatform)
    }

    override fun onError(platform: Platform, action: Int, throwable: Throwable) {
        toast(R.string.txt_failed_share.toText())
        // Only the error path logs; a null message becomes the text "null" through toString.
        LogUtils.e(throwable.message.toString())
        block?.invoke(false, sharePlatform)
    }

    /**
     * Cancel reports false, the same as an error, so block cannot tell a cancel from a failure.
     */
    override fun onCancel(platform: Platform, action: Int) {
        toast(R.string.txt_cancel_share.toText())
        block?.invoke(false, sharePlatform)
    }
}
