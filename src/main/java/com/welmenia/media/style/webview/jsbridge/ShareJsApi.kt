/*
 * Turns the page's "onShare" call into a link share: the JSON parameter is parsed into
 * JsShareParam and its four fields are handed to shareLink with the activity. No result goes back
 * to the page, and a null parameter string is ignored.
 */
package com.welmenia.media.style.webview.jsbridge

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareLink
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam

/**
 *
 * H5分享
 *
 ************************************************************************************/
class ShareJsApi(val activity: FragmentActivity) : JsApi() {

    override fun handle(baseTMFWeb: DWebView, jsCallParam: JsCallParam?) {
        jsCallParam?.paramStr?.also {
            val jsShare = GsonUtils.fromJson(it, JsShareParam::class.java)
            // ShareModel is built by position in the order url, title, image, description, not the
            // declaration order of JsShareParam, so keep this mapping when editing either class.
            shareLink(
                activity,
                ShareModel(jsShare.shareUrl, jsShare.shareTitle, jsShare.shareImageUrl, jsShare.shareDescription)
            )
        }
    }

    override fun method(): String {
        return "onShare"
    }

    data class JsShareParam(
        val shareTitle: String?,
        val shareImageUrl: String?,
        val shareDescription: String?,
        val shareUrl: String?,
    )
}
