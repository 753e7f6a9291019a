/*
 * Binds a search-result row for video items and opens the item's details when it is tapped.
 * convert colors the search keyword inside the title and always shows the time and read counts. It
 * then decides the cover and the duration badge from the cover and video URLs. onClick passes the
 * item's jump fields on to startDetails.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.SearchAllModel.SearchItem
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil
import android.view.View

/**
 * 视频稿
 */
class VideoProvider(
    private val content: String,
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.app_common_item_1
) : BaseItemProvider<SearchItem>() {

    override fun convert(helper: BaseViewHolder, data: SearchItem) {
        AppCommonItem1Binding.bind(helper.itemView).run {
            // Matches of content in the title are colored with the skin's primary color. content
            // is fixed when the provider is built, so a different search term needs a new
            // provider.
            tvNewsTitle.text = KeywordUtil.getColorString(data.title, content, SkinTheme.colorPrimary())
            itemInclude.run {
                // The time and read views are made visible for every item, whatever their values.
                tvTime.text = data.publishTime?.let { formatTime(it) }
                tvTime.isVisible = true
                tvRead.text = formatRead(data.viewCount)
                tvRead.isVisible = true
            }

            // Without a cover the whole image card is hidden, so the duration badge inside it
            // stays hidden even when the item has a video URL.
            if (data.coverImg.isNullOrEmpty()) {
                cvImg.isVisible = false
            } else {
                cvImg.isVisible = true
                ivNews.loadImage(data.coverImg, placeholderId = R.mipmap.pic_placeholder_3_2)

                // Items with no video URL get no badge. Otherwise isViewVideoTime on videoLength
                // decides whether the badge shows. The label text is set either way, and is null
                // when videoLength is null.
                if (data.videoUrl.isNullOrEmpty()) {
                    reType.isVisible = false
                } else {
                    reType.isVisible = isViewVideoTime(data.videoLength)
                    ivVideo.text = data.videoLength?.let { formatVideoTime(it) }
                }
            }
        }
    }

    /**
     * Routing depends only on the item's jump fields and its batch code; the clicked view and the
     * position are ignored.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: SearchItem, position: Int) {
        data.apply {
            startDetails(
                jumpType,
                jumpContentType,
                id,
                jumpUrl,
                title,
                batchCode = data.batchCode
            )
        }
    }
}
