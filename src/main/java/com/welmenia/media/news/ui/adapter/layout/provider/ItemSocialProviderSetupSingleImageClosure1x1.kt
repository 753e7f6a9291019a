/*
 * Click handler for a social item's single-image layout that opens the image viewer over all of
 * the item's attachment URLs, anchored on the binding's single-image view rather than on the
 * clicked view.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.style.databinding.AppCommonItemSocialBinding
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.widget.viewer.ViewerHelper

class ItemSocialProviderSetupSingleImageClosure1x1(private val model: DataListModel, private val binding: AppCommonItemSocialBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        // If the view's context resolves to no activity, the click does nothing.
        view.context.getActivity()?.let {
            ViewerHelper.Builder()
                .imageUrls(model.accessoryList ?: emptyList())
                .build()
                .show(it, binding.ivOnePic)
        }
    }
}
