/*
 * Renders one search result row of view type 22: an avatar image and the institution name, with
 * the search text colored in the theme's primary color. A tap opens that result's details page.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonSingleItemBinding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * content is the search text used to color matches in the name. itemViewType 22 is how the
 * multi-type adapter picks this provider for an item.
 */
class MediaProvider(
    val content: String,
    override val itemViewType: Int = 22,
    override val layoutId: Int = R.layout.app_common_single_item
) : BaseItemProvider<SearchAllModel.SearchItem>() {

    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
        // The binding is rebuilt from the recycled item view on each convert call rather than
        // cached.
        val bind = AppCommonSingleItemBinding.bind(helper.itemView)
        bind.avatar.loadImage(
            item.imageUrl,
            R.mipmap.pic_placeholder_avatar,
            R.mipmap.pic_placeholder_avatar
        )
        bind.tvNewsTitle.text =
            KeywordUtil.getColorString(item.institutionName, content, SkinTheme.colorPrimary())
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: SearchAllModel.SearchItem, position: Int) {
        // Passes the item's jump fields to startDetails, with institutionName as the page title.
        startDetails(
            jumpType = data.jumpType,
            jumpContentType = data.jumpContentType,
            jumpId = data.id,
            jumpUrl = data.jumpUrl,
            jumpTitle = data.institutionName,
            batchCode=data.batchCode
        )
    }
}
