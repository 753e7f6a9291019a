/*
 * Shows one SearchRadio in a search result list and opens its details on tap, using the same
 * layout, fields and icon as AlbumBinder.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsSearchAudiovisualItemBinding
import com.welmenia.media.news.model.SearchRadio
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.formatNumberFormVideo
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * 电台
 *
 */
class RadioBinder(val content: String) : QuickItemBinder<SearchRadio>() {

    override fun getLayoutId(): Int {
        return R.layout.news_search_audiovisual_item
    }

    override fun convert(holder: BaseViewHolder, data: SearchRadio) {
        val bind = NewsSearchAudiovisualItemBinding.bind(holder.itemView)

        // The same placeholder resource is passed for both fallback image arguments.
        bind.ivPic.loadImage(data.coverImg, R.mipmap.pic_placeholder_3_4, R.mipmap.pic_placeholder_3_4)
        bind.ivPic.ratioType = 2
        // The title text is rebuilt on each bind from the title, the constructor's content string
        // and the current primary skin color.
        bind.tvContent.text = KeywordUtil.getColorString(data.title, content, SkinTheme.colorPrimary())
        bind.tvName.text = data.author
        bind.ivDoup.setImageResource(R.mipmap.icon_video_view_grey_20)
        bind.tvDoup.text = formatNumberFormVideo(data.viewCount)
    }

    /**
     * Neither the clicked view nor the position is used; navigation depends only on this item's
     * id, jump fields, title and batch code, plus the binder's context.
     */
    override fun onClick(holder: BaseViewHolder, view: View, data: SearchRadio, position: Int) {
        startDetails(
            data.jumpType,
            data.jumpContentType,
            data.id,
            jumpUrl = data.jumpUrl,
            jumpTitle = data.title,
            batchCode = data.batchCode,
            context = context
        )
    }
}
