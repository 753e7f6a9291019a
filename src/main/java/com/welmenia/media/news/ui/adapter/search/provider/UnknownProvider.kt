/*
 * Inflates the placeholder unknown-item layout under view type 0 and binds no data from the item.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.style.R

class UnknownProvider(
    val content: String,
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.app_unknown_item
) : BaseItemProvider<SearchAllModel.SearchItem>() {

    /**
     * No item field is read, so the row stays exactly as the layout was inflated.
     */
    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {

    }
}
