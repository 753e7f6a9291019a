package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemSearchHotBinding

/** The hot words on the search page, one word a row. */
open class SearchHotAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.news_item_search_hot) {

    override fun convert(holder: BaseViewHolder, item: String) {
        NewsItemSearchHotBinding.bind(holder.itemView).contentView.text = item
    }
}
