/*
 * Binds a News search result into app_common_item_1, choosing between two layouts by whether a
 * cover image exists. Without a cover, the image card is hidden and the title may get a leading
 * video badge, with the first line indented past it. With a cover, the leading badge is hidden,
 * the image loads, and a duration label on the image shows when isViewVideoTime allows it. In both
 * cases matches of the search text in content are highlighted in the title, and tapping opens the
 * details page with the item's jump fields.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.News
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.extensions.viewVideoLeading
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class NewsBinder(val content:String) : QuickItemBinder<News>() {

    override fun getLayoutId(): Int {
        return R.layout.app_common_item_1
    }

    override fun convert(holder: BaseViewHolder, data: News) {
        val binding = AppCommonItem1Binding.bind(holder.itemView)
        with(binding) {
            itemInclude.tvTime.text = data.publishTime?.formatTime()
            itemInclude.tvTime.isVisible = true
            itemInclude.tvRead.text = data.viewCount.formatRead()
            itemInclude.tvRead.isVisible = true
            if (data.coverImg.isNullOrEmpty()) {
                cvImg.isGone = true
                // Indent the title past the leading video badge when it is shown
                videoLeadingRoot.viewVideoLeading(data.videoLength) {
                    // In this branch the title is set only inside the viewVideoLeading callback,
                    // whose argument it drives the indent.
                    tvNewsTitle.text = SpanUtils().apply {
                        append(KeywordUtil.getColorString(data.title,content,SkinTheme.colorPrimary()))
                        if (it > 0){
                            // setLeadingMargin(first, rest) indents only the first line. For
                            // example, with it at 60 px and 8 dp at 24 px on a 3x screen, the
                            // first line starts at 84 px and wrapped lines start at the left edge.
                            // A value of zero or less leaves the title unindented.
                            setLeadingMargin(it + 8f.dp2px().toInt(), 0)
                        }
                    }.create()
                }
            } else {
                // The leading badge block is hidden here because the duration is shown over the
                // cover image instead.
                videoLeadingRoot.root.isGone = true
                tvNewsTitle.text = KeywordUtil.getColorString(data.title,content,SkinTheme.colorPrimary())
                cvImg.isVisible = true
                ivNews.loadImage(
                    data.coverImg,
                    R.mipmap.pic_placeholder_3_2,
                    R.mipmap.pic_placeholder_3_2
                )
                // The duration badge shows only when isViewVideoTime accepts videoLength, and a
                // null videoLength leaves its text null.
                reType.isVisible = data.videoLength.isViewVideoTime()
                ivVideo.text = data.videoLength?.formatVideoTime()
                hotRoot.viewHot(data.liveStatus,data.viewCount,false)
            }
        }

    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: News,
        position: Int
    ) {
        // The same jump fields as in LiveBinder are passed, so news and live items open their
        // details the same way.
        startDetails(
            data.jumpType,
            data.jumpContentType,
            data.id,
            jumpUrl = data.jumpUrl,
            jumpTitle = data.title,
            batchCode = data.batchCode
        )
    }
}
