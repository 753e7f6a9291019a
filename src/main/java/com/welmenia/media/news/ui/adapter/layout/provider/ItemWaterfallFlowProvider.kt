/*
 * Binds one waterfall-flow grid cell from the single model inside a ComponentStyleModel and opens
 * an intro on tap. convert fills the cover, top label, title and a byline, then uses
 * jumpContentType to choose the counter icon, counter value, play overlay and cover ratio. The
 * byline is either a tappable media-group head or a plain author name. Cells are recycled, so
 * every branch sets each of these views again and no state carries over from a previous item.
 * onItemClick uses the column id and name given at construction.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import androidx.core.view.isVisible
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.databinding.NewsItemWaterfallFlowBinding
import com.welmenia.media.news.ui.intro
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.formatNumberFormVideo
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * 瀑布流小视图
 */
class ItemWaterfallFlowProvider(private val columnId: String, private val columnName: String) :
    BaseComponentItemProvider<ComponentStyleModel, NewsItemWaterfallFlowBinding>() {

    /**
     * When singleModel is null nothing is bound, and the recycled views keep what they showed
     * before. Inside run, bare names such as title, groupId and likesCount resolve on the single
     * model.
     */
    override fun convert(binding: NewsItemWaterfallFlowBinding, position: Int, item: ComponentStyleModel) {
        item.singleModel?.run {
            // The placeholder and error image are the same 3:4 picture, so a failed load looks the
            // same as one still pending.
            binding.ivPic.loadImage(
                getMinImageUrl(),
                com.welmenia.media.news.R.mipmap.pic_placeholder_3_4,
                com.welmenia.media.news.R.mipmap.pic_placeholder_3_4
            )
            binding.tvTop.drawableBackground(cornersRadius = CornersRadius(4f))
            binding.tvTop.isVisible = isTop() == true
            binding.tvContent.text = title
            // isMediaGroupForHeadline can be null; the == true test treats null as false and falls
            // through to the author byline.
            if (isMediaGroupForHeadline() == true) {
                binding.ivMediaHead.isVisible = true
                binding.tvName.text = groupName
                binding.ivMediaHead.loadImage(
                    groupImageUrl,
                    com.welmenia.media.news.R.mipmap.pic_login_avatar_def,
                    com.welmenia.media.news.R.mipmap.pic_login_avatar_def
                )
                // The name and the avatar both call startDetails with identical arguments, so
                // either tap target opens the same group details through throttleClick.
                binding.tvName.throttleClick {
                    startDetails(
                        it.context,
                        "2",
                        "24",
                        groupId
                    )
                }
                binding.ivMediaHead.throttleClick {
                    startDetails(
                        it.context,
                        "2",
                        "24",
                        groupId
                    )
                }
            } else {
                // Hiding the avatar and clearing the name's listener and clickability undo the
                // group branch on a recycled view, so an author byline never opens the previous
                // item's group.
                binding.ivMediaHead.isVisible = false
                binding.tvName.text = author
                binding.tvName.setOnClickListener(null)
                binding.tvName.isClickable = false
            }
            // The counter shows likes for types 2 and 32 and page views for everything else,
            // including a null or unknown type, which falls to the default branch.
            when (jumpContentType) {
                //视频
                "2" -> {
                    binding.ivDoup.setImageResource(
                        com.welmenia.media.news.R.mipmap.icon_plat_heart_shaped_add_gray_20
                    )
                    binding.tvDoup.text = likesCount.formatNumberFormVideo()
                    binding.flImage.isVisible = true
                    binding.ivMediaIcon.loadImage(
                        com.welmenia.media.news.R.mipmap.icon_video_play_in_24
                    )
                    // Only this branch varies the ratio: commonThumbDisplayMode 2 gives ratio type
                    // 3, and any other value, such as 0 or 1, gives 2, the value every other
                    // branch uses.
                    if (commonThumbDisplayMode == 2) {
                        binding.ivPic.setRatioType(3)
                    } else {
                        binding.ivPic.setRatioType(2)
                    }
                }
                "33" -> {
                    binding.ivDoup.setImageResource(
                        com.welmenia.media.news.R.mipmap.icon_video_view_grey_20
                    )
                    binding.tvDoup.text = pageViewsCount.formatNumberFormVideo()
                    binding.ivMediaIcon.loadImage(
                        com.welmenia.media.news.R.mipmap.icon_radio_play_rb_8
                    )
                    binding.flImage.isVisible = true
                    binding.ivPic.setRatioType(2)
                }
                "34" -> {
                    binding.ivDoup.setImageResource(
                        com.welmenia.media.news.R.mipmap.icon_video_view_grey_20
                    )
                    binding.tvDoup.text = pageViewsCount.formatNumberFormVideo()
                    // Type 34 counts page views like type 33 but hides the overlay, the same as
                    // the default branch.
                    binding.flImage.isVisible = false
                    binding.ivPic.setRatioType(2)
                }
                //音频
                "32" -> {
                    binding.ivDoup.setImageResource(
                        com.welmenia.media.news.R.mipmap.icon_plat_heart_shaped_add_gray_20
                    )
                    binding.tvDoup.text = likesCount.formatNumberFormVideo()
                    binding.flImage.isVisible = true
                    binding.ivMediaIcon.loadImage(
                        com.welmenia.media.news.R.mipmap.icon_audio_play_in_24
                    )
                    binding.ivPic.setRatioType(2)
                }
                //图文
                else -> {
                    binding.ivDoup.setImageResource(
                        com.welmenia.media.news.R.mipmap.icon_video_view_grey_20
                    )
                    binding.tvDoup.text = pageViewsCount.formatNumberFormVideo()
                    binding.flImage.isVisible = false
                    binding.ivPic.setRatioType(2)
                }
            }
        }
    }

    override fun onItemClick(
        itemView: View,
        position: Int,
        item: ComponentStyleModel
    ) {
        // The intro opens only when singleModel exists, so a cell without one ignores taps; the
        // column id and name come from the constructor, not from the item.
        item.singleModel?.run {
            intro(
                context = itemView.context,
                columnId = columnId,
                columnName = columnName
            )
        }
    }
}
