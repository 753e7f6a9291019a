/*
 * Binds each DataListModel into a news_background_entry_item row. convert loads the getMinImageUrl
 * thumbnail with the 1:1 placeholder for both loading and error, and fills the title, whose
 * visibility follows the showEntryName flag fixed at construction.
 */
package com.welmenia.media.news.ui.adapter.layout

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsBackgroundEntryItemBinding
import com.welmenia.media.style.model.DataListModel

/**
 * A null list is passed on as null; otherwise the base adapter gets a mutable copy made by
 * toMutableList.
 */
class BackgroundEntryAdapter(
    list: List<DataListModel>?,
    private val showEntryName: Boolean
) : BaseQuickAdapter<DataListModel, BaseViewHolder>(R.layout.news_background_entry_item, list?.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: DataListModel) {
        val binding = NewsBackgroundEntryItemBinding.bind(holder.itemView)
        binding.entryImage.loadImage(item.getMinImageUrl(),
            placeholderId = R.mipmap.pic_placeholder_1_1,
            errorId = R.mipmap.pic_placeholder_1_1
        )
        binding.entryName.isVisible = showEntryName
        binding.entryName.text = item.title
    }

}
