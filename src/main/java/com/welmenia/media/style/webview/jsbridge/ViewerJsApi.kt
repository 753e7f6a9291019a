/*
 * Answers the page's "onImageClicked" bridge call: the JSON argument is parsed into ImageModel,
 * the optional hook runs, then an image viewer opens over the activity at the clicked picture,
 * passing placeholder to show. A call with no argument does nothing.
 */
package com.welmenia.media.style.webview.jsbridge

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam

class ViewerJsApi(val activity: FragmentActivity, private val placeholder: View) : JsApi() {

    /**
     * Runs before the viewer is built, each time a page click is handled.
     */
    var onImagePreviewCallback: (() -> Unit)? = null

    override fun handle(baseTMFWeb: DWebView?, jsCallParam: JsCallParam?) {
        jsCallParam?.paramStr?.let {
            val model = GsonUtils.fromJson(it, ImageModel::class.java)
            onImagePreviewCallback?.invoke()
            ViewerHelper.Builder()
                .imageUrls2(model.imageUrls)
                .build()
                .show(activity, model.imageClickedIndex, placeholder)
        }
    }

    override fun method(): String = "onImageClicked"

    data class ImageModel(val imageUrls: List<String>, val imageClickedIndex: Int)
}
