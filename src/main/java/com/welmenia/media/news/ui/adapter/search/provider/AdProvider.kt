/*
 * Renders a search item in a multi-type search list, reusing the common item layout with its ad
 * label switched on. As in VideoBinder, the title is colored through KeywordUtil with the search
 * text, and the image card shows only when an image URL exists. Here the video badge depends on
 * item.isVideo() rather than on a URL check.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * The defaults register this provider for view type 9 with the app_common_item_1 layout.
 */
class AdProvider(
    val content: String,
    override val itemViewType: Int = 9,
    override val layoutId: Int = R.layout.app_common_item_1
) : BaseItemProvider<SearchAllModel.SearchItem>() {

    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
        val binding = AppCommonItem1Binding.bind(helper.itemView)
        binding.tvNewsTitle.text = KeywordUtil.getColorString(
            item.name,
            content,
            SkinTheme.colorPrimary()
        )
        // The ad label is only ever turned on here, never off.
        binding.itemInclude.tvAd.isVisible = true
        if (item.imgUrl.isNullOrEmpty()) {
            binding.cvImg.isGone = true
        } else {
            binding.cvImg.isVisible = true
            // The same placeholder fills both positional arguments after the URL.
            binding.ivNews.loadImage(
                item.imgUrl,
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2,
            )
            if (item.isVideo()) {
                // Even for a video item, the badge hides when isViewVideoTime rejects its length.
                binding.reType.isGone = !item.length.isViewVideoTime()
                binding.ivVideo.text = item.length?.formatVideoTime()
            } else {
                binding.reType.isGone = true
            }
        }
    }

    /**
     * Navigation uses jumpId as the target, not an item id.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: SearchAllModel.SearchItem, position: Int) {
        startDetails(
            data.jumpType, data.jumpContentType, data.jumpId, data.jumpUrl, data.name,
            batchCode = data.batchCode
        )
    }
}
