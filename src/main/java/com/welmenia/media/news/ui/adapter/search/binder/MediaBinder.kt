/*
 * Binds a Group search result as a grid cell showing an avatar and the institution name, with the
 * part of the name that matches the search text highlighted. The content passed in is that search
 * text. Tapping the cell opens the detail page through startDetails, using the group's jump
 * fields.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.Group
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonGridItemBinding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class MediaBinder(val content: String) : QuickItemBinder<Group>() {
    override fun getLayoutId(): Int {
        return R.layout.app_common_grid_item
    }

    override fun convert(holder: BaseViewHolder, data: Group) {
        val binding = AppCommonGridItemBinding.bind(holder.itemView)
        with(binding) {
            // The avatar placeholder is passed for both drawable arguments of loadImage.
            avatar.loadImage(
                data.imageUrl,
                R.mipmap.pic_placeholder_avatar,
                R.mipmap.pic_placeholder_avatar
            )
            // Matches of content inside institutionName are colored with the skin's primary color.
            tvNewsTitle.text = KeywordUtil.getColorString(data.institutionName,content,SkinTheme.colorPrimary())
        }
    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: Group,
        position: Int
    ) {
        // No jumpUrl is passed, unlike in the news and live binders, so startDetails uses its own
        // value for it, and the institution name serves as the title.
        startDetails(
            data.jumpType,
            data.jumpContentType,
            data.id,
            jumpTitle = data.institutionName,
            batchCode = data.batchCode
        )
    }
}
