/*
 * A click handler that shows the item's attachments in the image viewer, anchored at ivOnePic and
 * tied to the provider's activity.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View

import com.welmenia.media.news.databinding.NewsItemApplyBinding
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.widget.viewer.ViewerHelper

internal class ItemApplyProviderSetupVerticalImageClosure1x1x1(
    private val item: DataListModel,
    private val provider: ItemApplyProvider,
    private val binding: NewsItemApplyBinding
) : (View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: View) {
        // A missing accessoryList becomes an empty list, and the clicked view itself plays no
        // part.
        ViewerHelper.Builder().imageUrls(item.accessoryList ?: listOf())
            .build()
            .show(provider.activity, binding.ivOnePic)
    }
}
