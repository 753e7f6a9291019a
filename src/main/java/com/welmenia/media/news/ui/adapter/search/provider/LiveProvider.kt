/*
 * Renders one search result of item view type 3 into app_common_item_1 and opens its details on
 * tap. It shows a title with the search term highlighted, the publish time, the read count and an
 * optional cover with a hot badge. The content constructor value is the search term used for
 * highlighting. Both the root-view listener set in convert and the provider's onClick call
 * startDetails with the same six fields taken from the item.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.SearchAllModel.SearchItem
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class LiveProvider(
    val content: String,
    override val itemViewType: Int = 3,
    override val layoutId: Int = R.layout.app_common_item_1
) : BaseItemProvider<SearchItem>() {

    override fun convert(helper: BaseViewHolder, item: SearchItem) {
        val binding = AppCommonItem1Binding.bind(helper.itemView)

        binding.tvNewsTitle.text =
            KeywordUtil.getColorString(item.title, content, SkinTheme.colorPrimary())
        // Time and read count are made visible on every bind. A null publishTime or viewCount
        // leaves the text null through the safe call.
        binding.itemInclude.tvTime.text = item.publishTime?.formatTime()
        binding.itemInclude.tvTime.isVisible = true
        binding.itemInclude.tvRead.text = item.viewCount?.formatRead()
        binding.itemInclude.tvRead.isVisible = true
        // With no cover the whole image card is hidden, and reType and hotRoot are only updated
        // when a cover exists.
        if (item.coverImg.isNullOrEmpty()) {
            binding.cvImg.visibility = View.GONE
        } else {
            binding.cvImg.visibility = View.VISIBLE
            binding.ivNews.loadImage(
                item.coverImg,
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2
            )
            binding.reType.visibility = View.GONE
            binding.hotRoot.viewHot(item.liveStatus, item.viewCount, false)
        }

        // This root listener opens details with jumpUrl, as the provider onClick below
        // passes data.jumpUrl.
        binding.root.onClick {
            // The listener uses the item captured at bind time, passing the same fields as
            // onClick.
            startDetails(
                jumpType = item.jumpType,
                jumpContentType = item.jumpContentType,
                jumpId = item.id,
                jumpUrl = item.jumpUrl,
                jumpTitle = item.title,
                batchCode = item.batchCode
            )
        }
    }

    /**
     * Here the item comes from the adapter at click time rather than from a bind-time capture.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: SearchItem, position: Int) {
        startDetails(
            jumpType = data.jumpType,
            jumpContentType = data.jumpContentType,
            jumpId = data.id,
            jumpUrl = data.jumpUrl,
            jumpTitle = data.title,
            batchCode = data.batchCode
        )
    }
}
