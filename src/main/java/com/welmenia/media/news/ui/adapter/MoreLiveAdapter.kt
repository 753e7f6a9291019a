/*
 * Fills each live-stream row from a LiveDetailModel: the cover image, the title, and the area that
 * viewHot builds from the live status and page-view count.
 */
package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentLiveItemInLivingBinding
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.style.extensions.viewHot

class MoreLiveAdapter :
    BaseQuickAdapter<LiveDetailModel, BaseViewHolder>(R.layout.news_fragment_live_item_in_living) {

    override fun convert(holder: BaseViewHolder, item: LiveDetailModel) {
        val binding = NewsFragmentLiveItemInLivingBinding.bind(holder.itemView)
        // The same avatar placeholder resource is passed in both placeholder slots of loadImage,
        // so a missing or failed cover falls back to that one image.
        binding.ivNews.loadImage(
            item.coverImg,
            R.mipmap.pic_placeholder_avatar,
            R.mipmap.pic_placeholder_avatar
        )
        binding.tvNewsContent.text = item.title

        binding.hotRoot.viewHot(item.liveStatus, item.pageViewsCount, false)
    }
}
