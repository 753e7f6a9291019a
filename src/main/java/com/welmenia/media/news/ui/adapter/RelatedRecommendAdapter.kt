/*
 * Shows related-recommendation rows in one of two layouts, chosen for each item by whether it has
 * an image url. getItemType picks the view type, and the provider registered for that type binds
 * the row. ImageProvider loads the picture and a video-length badge, while TextProvider indents
 * the title by the width of whatever badge sits before it. Both fill the time and read count the
 * same way.
 */
package com.welmenia.media.news.ui.adapter

import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.NewsRelatedModel
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem1Other2Binding
import com.welmenia.media.style.databinding.AppCommonItem23Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.extensions.viewVideoLeading

class RelatedRecommendAdapter : BaseProviderMultiAdapter<NewsRelatedModel>() {

    /**
     * These ids must match the itemViewType each provider is built with in init, because
     * getItemType returns only these two values.
     */
    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_TEXT = 1
    }

    init {
        addItemProvider(ImageProvider(TYPE_IMAGE, R.layout.app_common_item_23))
        addItemProvider(TextProvider(TYPE_TEXT, R.layout.app_common_item_1_other2))
    }

    /**
     * A null or empty url gives TYPE_TEXT and anything else gives TYPE_IMAGE. For example, a url
     * of "" selects the text layout.
     */
    override fun getItemType(data: List<NewsRelatedModel>, position: Int): Int {
        val url = data[position].url
        return if (url.isNullOrEmpty()) TYPE_TEXT else TYPE_IMAGE
    }

    inner class ImageProvider(
        override val itemViewType: Int,
        override val layoutId: Int
    ) : BaseItemProvider<NewsRelatedModel>() {

        override fun convert(helper: BaseViewHolder, item: NewsRelatedModel) {
            val binding = AppCommonItem23Binding.bind(helper.itemView)
            binding.tvNewsTitle.text = item.title
            with(binding.itemInclude) {
                // A null publishTime leaves the time text null, yet the view is still shown. Both
                // the time and read views are made visible on every bind.
                tvTime.text = item.publishTime?.formatTime()
                tvTime.isVisible = true
                tvRead.text = item.viewCount.formatRead()
                tvRead.isVisible = true
            }
            binding.ivNews.loadImage(item.url, R.mipmap.pic_placeholder_3_2, R.mipmap.pic_placeholder_3_2)
            // The length badge's visibility follows isViewVideoTime, while its text is set from
            // formatVideoTime whether the badge is shown or not.
            binding.reType.isVisible = item.length.isViewVideoTime()
            binding.ivVideo.text = item.length.formatVideoTime()

            binding.hotRoot.viewHot(item.liveStatus, item.viewCount, false)
        }
    }

    inner class TextProvider(
        override val itemViewType: Int,
        override val layoutId: Int
    ) : BaseItemProvider<NewsRelatedModel>() {

        override fun convert(helper: BaseViewHolder, item: NewsRelatedModel) {
            val binding = AppCommonItem1Other2Binding.bind(helper.itemView)
            with(binding.itemInclude) {
                tvTime.text = item.publishTime?.formatTime()
                tvTime.isVisible = true
                tvRead.text = item.viewCount.formatRead()
                tvRead.isVisible = true
            }

            // The title is set only inside these callbacks. When viewHot reports a width above
            // zero, the title's first line is indented by that width plus 8dp; for example, width
            // 60px and 24px for 8dp give an 84px margin. Otherwise the width from viewVideoLeading
            // is used the same way, and a zero width leaves the title unindented.
            binding.hotRoot.viewHot(item.liveStatus, item.viewCount, false) { width ->
                if (width > 0) {
                    binding.tvNewsTitle.text =
                        SpanUtils().append(item.title)
                            .setLeadingMargin(width + dp2px(8f).toInt(), 0).create()
                } else {
                    binding.videoLeadingRoot.viewVideoLeading(item.length) { videoTypeWidth ->
                        binding.tvNewsTitle.text =
                            SpanUtils().append(item.title)
                                .apply { if (videoTypeWidth > 0) setLeadingMargin(videoTypeWidth + dp2px(8f).toInt(), 0) }.create()
                    }

                }
            }
        }
    }
}
