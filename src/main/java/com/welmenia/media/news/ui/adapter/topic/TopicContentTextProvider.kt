/*
 * Binds a text-only topic record. The meta row follows the same rules as the image item, and the
 * title is indented to sit beside whichever leading marker is shown. The hot marker is tried first
 * through viewHot's callback. Only when the value that callback reports is not positive does
 * viewVideoLeading get to report one for the duration marker. The title text is set only inside
 * these callbacks.
 */
package com.welmenia.media.news.ui.adapter.topic

import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.news.model.TopicPageModel.Record
import com.welmenia.media.style.databinding.AppCommonItem1Other4Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.extensions.viewVideoLeading

/**
 * 文本
 */
class TopicContentTextProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String?
) : BaseItemProvider<Record>() {

    override fun convert(helper: BaseViewHolder, data: Record) {
        AppCommonItem1Other4Binding.bind(helper.itemView).run {

            itemInclude.run {
                tvTop.isVisible = false

                tvAd.isVisible = false

                tvTime.isVisible = data.publishTime.isNullOrEmpty().not()
                tvRead.isVisible = data.viewCount.isNullOrEmpty().not()

                tvDoup.isVisible = false

                tvComment.isVisible = false

                tvShare.isVisible = false

                tvTime.text = formatTime(data.publishTime)
                tvRead.text = formatRead(data.viewCount)
            }

            hotRoot.viewHot(data.liveStatus,data.viewCount, false) {
                // A positive value is used as a pixel margin for the title's first line only, plus
                // 8dp of gap. For example, 60 indents the first line by 60 plus 8dp, and later
                // lines start at 0.
                if (it > 0) {
                    tvNewsTitle.text =
                        SpanUtils().append(data.contentTitle.orEmpty()).setLeadingMargin(it + 8f.dp2px().toInt(), 0)
                            .create()
                } else {
                    // When the hot marker reports no width, the video marker is tried next. A null
                    // contentTitle becomes an empty string in both branches.
                    videoLeadingRoot.viewVideoLeading(data.videoDuration) {
                        // A value that is not positive leaves the title with no margin, so it
                        // starts flush at the edge.
                        tvNewsTitle.text =
                            SpanUtils().append(data.contentTitle.orEmpty())
                                .apply { if (it > 0) setLeadingMargin(it + 8f.dp2px().toInt(), 0) }.create()
                    }
                }
            }

        }
    }
}
