/*
 * Binds DataListModel entries into hot-video grid cards whose size depends on the column count
 * given at construction. convert sets the title, hot badge and duration first. It then uses
 * columnCount to choose the image ratio type and play-icon visibility, and computes a fixed pixel
 * width from the screen width and the tenant UI style. Finally it blurs an overlay over the card
 * and loads the same image URL into both the cover and content views. placeHolderImages supplies
 * the placeholder for that column count, in step with the ratio chosen in convert.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.factory.imageloader.withBlur
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemHotVideoBinding
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.model.DataListModel

/**
 * 热门视频的瀑布流
 */
class HotVideoAdapter(private val columnCount: Int) :
    BaseQuickAdapter<DataListModel, BaseViewHolder>(R.layout.app_common_item_hot_video) {

    override fun convert(holder: BaseViewHolder, item: DataListModel) {

        val binding = AppCommonItemHotVideoBinding.bind(holder.itemView)

        binding.tvNewsTitle.text = item.title

        // Only an isHot value of exactly 1 shows the hot icon.
        binding.ivHot.visibility = if (item.isHot == 1) View.VISIBLE else View.GONE

        binding.ivVideo.text = formatVideoTime(item.videoDuration)

        // Column counts outside 1 to 4 match no branch, so the recycled views keep their previous
        // ratio and play-icon state.
        when (columnCount) {
            1 -> {
                binding.ivCover.setRatioType(2)
                binding.ivContent.setRatioType(2)
                binding.ivPlay.visibility = View.VISIBLE
            }

            2, 3 -> {
                binding.ivCover.setRatioType(1)
                binding.ivContent.setRatioType(1)
                binding.ivPlay.visibility = View.GONE
            }

            4 -> {
                binding.ivCover.setRatioType(2)
                binding.ivContent.setRatioType(2)
                binding.ivPlay.visibility = View.GONE
            }
        }

        // The width is a share of the screen after subtracting side spacing: 26dp in card style,
        // 16dp otherwise, and 18dp for other counts in card style. For example, on a 1080px screen
        // at density 3, non-card, with 2 columns: (1080 − 48) × 19 / 43 = 456px. With 3 columns
        // the share is 12/41, giving (1080 − 48) × 12 / 41 ≈ 302px.
        val itemWidth = when (this.columnCount) {
            1, 2 -> if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                (ScreenUtils.getScreenWidth() - 26f.dp2px()) * 19f / 43f
            } else {
                (ScreenUtils.getScreenWidth() - 16f.dp2px()) * 19f / 43f
            }

            3, 4 -> if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                (ScreenUtils.getScreenWidth() - 26f.dp2px()) * 12f / 41f
            } else {
                (ScreenUtils.getScreenWidth() - 16f.dp2px()) * 12f / 41f
            }

            else -> if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                (ScreenUtils.getScreenWidth() - 18f.dp2px()) * 19f / 43f
            } else {
                (ScreenUtils.getScreenWidth() - 16f.dp2px()) * 19f / 43f
            }
        }

        // Writes the computed width, truncated to an int, into the existing params object and lets
        // the height wrap its content.
        binding.rootView.layoutParams = binding.rootView.layoutParams.apply {
            width = itemWidth.toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Adds a 7dp end padding to every card.
        binding.rootView.setPaddingEndCompat(7f.dp2px().toInt())

        // The blur backdrop is the activity window's decor background, with radius 7 and the
        // overlay colour resource. If no activity is found from the context, the chain passes null
        // as the background.
        binding.blurView.withBlur(binding.root, context
            .getActivity()
            ?.window
            ?.decorView
            ?.background, radius = 7f, overlayColor = R.color.material_black_1000_alpha_40.toColorInt())

        // Cover and content get the same min image URL and the same drawable for both the loading
        // and error placeholders.
        binding.ivCover.loadImage(
            item.getMinImageUrl(),
            placeHolderImages(this.columnCount),
            placeHolderImages(this.columnCount)
        )


        binding.ivContent.loadImage(
            item.getMinImageUrl(),
            placeHolderImages(this.columnCount),
            placeHolderImages(this.columnCount),
        )
    }

    /**
     * Columns 2 and 3 use the 16_9 placeholder, matching ratio type 1 in convert. Columns 1 and 4,
     * and any other count, fall to 3_4.
     */
    private fun placeHolderImages(columnCount: Int): Int {
        return when (columnCount) {
            1 -> com.welmenia.media.R.mipmap.pic_placeholder_3_4
            2, 3 -> com.welmenia.media.R.mipmap.pic_placeholder_16_9
            4 -> com.welmenia.media.R.mipmap.pic_placeholder_3_4
            else -> com.welmenia.media.R.mipmap.pic_placeholder_3_4
        }
    }
}
