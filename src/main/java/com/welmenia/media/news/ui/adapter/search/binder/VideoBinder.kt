/*
 * Binds one search-result Video into the shared common item layout and opens its details when
 * tapped. convert colors the title through KeywordUtil with the search text, fills time and read
 * count, and shows the cover card only when a cover URL exists. Inside that card, a video-length
 * badge appears only for items that have a video URL.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.Video
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * The text passed with each title and the theme's primary color to KeywordUtil.getColorString.
 */
class VideoBinder(
    val content: String
) : QuickItemBinder<Video>() {

    override fun getLayoutId() = R.layout.app_common_item_1

    override fun convert(holder: BaseViewHolder, data: Video) {
        // The binding wraps the holder's existing item view, so each bind rewrites visibility
        // instead of trusting what a recycled row last showed.
        val binding = AppCommonItem1Binding.bind(holder.itemView)
        binding.tvNewsTitle.text = KeywordUtil.getColorString(
            data.title,
            content,
            SkinTheme.colorPrimary()
        )
        with(binding.itemInclude) {
            tvTime.text = data.publishTime?.formatTime()
            tvTime.isVisible = true
            tvRead.text = data.viewCount.formatRead()
            tvRead.isVisible = true
        }
        // With no cover the whole image card is hidden, so the badge below is never reached and
        // stays inside a gone parent.
        if (data.coverImg.isNullOrEmpty()) {
            binding.cvImg.isGone = true
        } else {
            binding.cvImg.isVisible = true
            binding.ivNews.loadImage(
                data.coverImg,
                placeholderId = R.mipmap.pic_placeholder_3_2
            )
            if (data.videoUrl.isNullOrEmpty()) {
                binding.reType.isGone = true
            } else {
                // The badge hides when isViewVideoTime rejects the length, yet its text is still
                // set, possibly to null.
                binding.reType.isGone = !data.videoLength.isViewVideoTime()
                binding.ivVideo.text = data.videoLength?.formatVideoTime()
            }
        }
    }

    /**
     * The Video's own id is the detail target, and batchCode is passed by name.
     */
    override fun onClick(holder: BaseViewHolder, view: View, data: Video, position: Int) {
        startDetails(
            data.jumpType,
            data.jumpContentType,
            data.id,
            data.jumpUrl,
            data.title,
            batchCode = data.batchCode,
        )
    }
}
