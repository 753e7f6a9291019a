/*
 * Handles a view click by sharing the media's home page. It builds a ShareModel from the model's
 * share URL, a title, the image URL and the remark, then passes it to shareContent with the
 * activity and the model id.
 */
package com.welmenia.media.news.ui.activity

import android.view.View
import com.welmenia.media.news.model.MediaMainInfoModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent

internal class MediaPersonalMainActivityShowMainPageClosure1x3(
    private val model: MediaMainInfoModel,
    private val activity: MediaPersonalMainActivity
) :
    Function1<View, Unit> {

    override fun invoke(view: View) {
        // The title is the institution name in corner brackets, followed by a fixed home-page
        // suffix.
        val shareModel = ShareModel(
            model.shareUrl,
            "【${model.institutionName}】的主页",
            model.imageUrl,
            model.remark
        )
        shareContent(
            activity,
            model.id, 0, shareModel
        )
    }
}
