/*
 * Renders a news search result of view type 1 and opens its details on tap. convert always shows
 * the publish time and read count, then picks one of two layouts based on coverImg. Without a
 * cover, the image card is hidden and the title may be indented past a leading video badge. With a
 * cover, the image, a video-duration tag and a hot badge are shown. Titles are colored against the
 * search text in content.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.SearchAllModel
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

class NewsProvider(
    val content: String,
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.app_common_item_1
) : BaseItemProvider<SearchAllModel.SearchItem>() {

    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
        val bind = AppCommonItem1Binding.bind(helper.itemView)
        bind.apply {
            itemInclude.apply {
                tvTime.text = item.publishTime?.formatTime()
                // Visibility is set explicitly because a recycled row may still carry another
                // item's state.
                tvTime.visibility = View.VISIBLE
                tvRead.text=item.viewCount.formatRead()
                tvRead.visibility = View.VISIBLE
            }
            // A null or empty coverImg selects the text-only layout.
            if (item.coverImg.isNullOrEmpty()) {
                cvImg.visibility = View.GONE
                // The title is set inside this callback, whose Int argument is used as a pixel
                // width. Above zero, the first line is indented by that width plus 8dp; for
                // example, 40 px plus 24 px at density 3 gives 64 px. Zero or less adds no margin.
                videoLeadingRoot.viewVideoLeading(item.videoLength){
                    // Indent the title past the leading video badge when it has a width
                    tvNewsTitle.text = SpanUtils()
                        .append(KeywordUtil.getColorString(item.title, content, SkinTheme.colorPrimary()))
                        .also { s->
                            it.takeIf { i->
                                i>0
                            }?.let { i->
                                s.setLeadingMargin(i+8f.dp2px().toInt(),0)
                            }
                        }.create()
                }
            } else {
                // The leading badge is hidden here because the cover card shows the video tag
                // itself.
                videoLeadingRoot.root.visibility=View.GONE
                tvNewsTitle.text =
                    KeywordUtil.getColorString(item.title, content, SkinTheme.colorPrimary())
                cvImg.visibility = View.VISIBLE
                ivNews.loadImage(item.coverImg, R.mipmap.pic_placeholder_3_2, R.mipmap.pic_placeholder_3_2)
                // The duration tag shows only when isViewVideoTime accepts videoLength.
                reType.visibility =
                    if (item.videoLength.isViewVideoTime()) View.VISIBLE else View.GONE
                ivVideo.text = item.videoLength?.formatVideoTime()
                // The hot badge is driven by liveStatus and viewCount, with false as the third
                // flag.
                hotRoot.viewHot(item.liveStatus, item.viewCount, false)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: SearchAllModel.SearchItem, position: Int) {
        // The same jump fields as the media row are used, but with the news title as the page
        // title.
        startDetails(
            jumpType = data.jumpType,
            jumpContentType = data.jumpContentType,
            jumpId = data.id,
            jumpUrl = data.jumpUrl,
            jumpTitle = data.title,
            batchCode=data.batchCode
        )
    }
}
