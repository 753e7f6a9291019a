/*
 * Binds a topic record as an image item: title, time and read counts, a 4:3 cover, a duration
 * badge and a hot or live indicator. The time and read views appear only when their source strings
 * are non-empty. The top, ad, like, comment and share markers are always hidden.
 */
package com.welmenia.media.news.ui.adapter.topic

import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.TopicPageModel.Record
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem1Other3Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot

class TopicContentImageProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String?
) : BaseItemProvider<Record>() {

    override fun convert(helper: BaseViewHolder, data: Record) {
        AppCommonItem1Other3Binding.bind(helper.itemView).run {
            tvNewsTitle.text = data.contentTitle


            itemInclude.run {
                tvTop.isVisible = false

                tvAd.isVisible = false

                // A null or empty string hides its view, but formatTime and formatRead are still
                // called on it below.
                tvTime.isVisible = data.publishTime.isNullOrEmpty().not()
                tvRead.isVisible = data.viewCount.isNullOrEmpty().not()

                tvDoup.isVisible = false

                tvComment.isVisible = false

                tvShare.isVisible = false

                tvTime.text = formatTime(data.publishTime)
                tvRead.text = formatRead(data.viewCount)

            }

            // The same 4:3 placeholder fills both placeholder arguments of loadImage.
            ivNews.loadImage(data.contentImage, R.mipmap.pic_placeholder_4_3, R.mipmap.pic_placeholder_4_3)
            // Unlike the search video row, the badge depends only on videoDuration and is not
            // gated by a video URL. A null duration leaves the label null.
            reType.isVisible = isViewVideoTime(data.videoDuration)
            ivVideo.text = data.videoDuration?.let { formatVideoTime(it) }

            // No callback is given here, so the title keeps its plain text with no indent.
            hotRoot.viewHot(data.liveStatus,data.viewCount, false)
        }
    }
}
