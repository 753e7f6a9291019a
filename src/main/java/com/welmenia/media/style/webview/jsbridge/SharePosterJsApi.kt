/*
 * Handles "onSharePoster": the parameter JSON is read into the nested ShareModel and its imageUrl,
 * which may be null, is passed to sharePoster with the activity.
 */
package com.welmenia.media.style.webview.jsbridge

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.style.share.sharePoster
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam

/**
 *
 * H5分享海报
 *
 ************************************************************************************/
class SharePosterJsApi(val activity: FragmentActivity) : JsApi() {

    override fun handle(baseTMFWeb: DWebView, jsCallParam: JsCallParam?) {
        jsCallParam?.paramStr?.also {
            // Only the imageUrl key is read; any other keys in the page's JSON are dropped.
            val sharePoster = GsonUtils.fromJson(it, ShareModel::class.java)
            sharePoster(activity, sharePoster.imageUrl)
        }
    }

    override fun method(): String {
        return "onSharePoster"
    }

    data class ShareModel(
        val imageUrl: String?
    )
}
