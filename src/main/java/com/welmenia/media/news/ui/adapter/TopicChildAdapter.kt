/*
 * Binds a topic's child subjects as image-and-title tiles. Each row loads the subject's image,
 * passing the 4:3 placeholder for both drawable arguments so every fallback keeps that ratio, and
 * sets the subject's title as text.
 */
package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemTopicChildBinding

class TopicChildAdapter : BaseQuickAdapter<TopicPageModel.ChildSubject, BaseViewHolder>(
    R.layout.app_common_item_topic_child,
) {

    override fun convert(holder: BaseViewHolder, item: TopicPageModel.ChildSubject) {
        val binding = AppCommonItemTopicChildBinding.bind(holder.itemView)
        binding.ivJingang.loadImage(
            item.image,
            R.mipmap.pic_placeholder_4_3,
            R.mipmap.pic_placeholder_4_3
        )
        binding.tvNewsTitle.text = item.title
    }
}
