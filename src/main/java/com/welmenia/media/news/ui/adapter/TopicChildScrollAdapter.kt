/*
 * Renders child subjects as cover-and-title items whose frame outline marks the selected one. The
 * outline is rebuilt on every bind from the item's isSelected flag, so a selection change shows
 * only once the adapter rebinds that position.
 */
package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemTopicChildScroolBinding
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.theme.SkinTheme

class TopicChildScrollAdapter : BaseQuickAdapter<TopicPageModel.ChildSubject, BaseViewHolder>(
    R.layout.news_item_topic_child_scrool,
) {

    override fun convert(holder: BaseViewHolder, item: TopicPageModel.ChildSubject) {
        val binding = NewsItemTopicChildScroolBinding.bind(holder.itemView)
        binding.ivCover.loadImage(
            item.image,
            com.welmenia.media.style.R.mipmap.pic_placeholder_4_3,
            com.welmenia.media.style.R.mipmap.pic_placeholder_4_3
        )
        binding.tvTitle.text = item.title

        // A fresh drawable with a 2 dp stroke and 2 dp corners is built on each bind. A null or
        // false isSelected draws the stroke in a transparent colour, so every item keeps the same
        // outline size and only the selected one shows the theme's primary colour.
        binding.flStroke.background = DrawableCreator.Builder().run {
            setStrokeWidth(2f.dp2px())
            setCornersRadius(2f.dp2px())
            if (item.isSelected == true) {
                setStrokeColor(SkinTheme.colorPrimary())
            } else {
                setStrokeColor(R.color.transparent.toColorInt())
            }
            build()
        }
    }
}
