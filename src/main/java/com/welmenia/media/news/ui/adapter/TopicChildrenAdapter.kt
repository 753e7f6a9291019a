/*
 * Binds child subjects as tiles with an image and a title, using its own layout and a 16:9
 * placeholder instead of the 4:3 one the other child-subject adapters use.
 */
package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemTopicChildrenBinding
import com.welmenia.media.news.model.TopicPageModel

class TopicChildrenAdapter : BaseQuickAdapter<TopicPageModel.ChildSubject, BaseViewHolder>(
    R.layout.news_item_topic_children,
) {

    override fun convert(holder: BaseViewHolder, item: TopicPageModel.ChildSubject) {
        val binding = NewsItemTopicChildrenBinding.bind(holder.itemView)
        // The 16:9 placeholder is passed for both drawable arguments, so whichever fallback
        // loadImage shows keeps the same ratio as the image slot.
        binding.ivImage.loadImage(
            item.image,
            com.welmenia.media.style.R.mipmap.pic_placeholder_16_9,
            com.welmenia.media.style.R.mipmap.pic_placeholder_16_9
        )
        binding.tvTitle.text = item.title
    }
}
