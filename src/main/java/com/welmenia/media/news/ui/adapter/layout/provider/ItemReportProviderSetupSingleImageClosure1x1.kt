/*
 * Click handler that opens an image viewer over a report item's attached images, showing it from
 * the single-picture thumbnail in the bound layout.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.style.databinding.AppCommonReportItemBinding
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.widget.viewer.ViewerHelper

internal class ItemReportProviderSetupSingleImageClosure1x1(
    private val model: DataListModel, private val binding: AppCommonReportItemBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        // If the view's context yields no activity, the click does nothing; a null attachment list
        // is passed on as an empty list.
        view.context.getActivity()?.let {
            ViewerHelper.Builder().imageUrls(model.accessoryList ?: emptyList())
                .build()
                .show(it, binding.ivOnePic)
        }
    }

}
