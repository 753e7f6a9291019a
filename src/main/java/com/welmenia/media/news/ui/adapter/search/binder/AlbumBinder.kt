/*
 * Shows one SearchAlbum in a search result list and opens its details on tap. The binder supplies
 * a shared layout, convert fills that layout's views from the album, and onClick passes the
 * album's jump fields to startDetails. The content string given at construction is applied to
 * every title this binder renders.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsSearchAudiovisualItemBinding
import com.welmenia.media.news.model.SearchAlbum
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.formatNumberFormVideo
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 *
 * 专辑
 *
 */
class AlbumBinder(val content: String) : QuickItemBinder<SearchAlbum>() {

    override fun getLayoutId(): Int {
        return R.layout.news_search_audiovisual_item
    }

    override fun convert(holder: BaseViewHolder, data: SearchAlbum) {
        // The item view is recycled, so every field below is set on each call and nothing from a
        // previous album stays visible.
        val bind = NewsSearchAudiovisualItemBinding.bind(holder.itemView)

        bind.ivPic.loadImage(data.coverImg, R.mipmap.pic_placeholder_3_4, R.mipmap.pic_placeholder_3_4)
        bind.ivPic.ratioType = 2
        bind.tvContent.text = KeywordUtil.getColorString(data.title, content, SkinTheme.colorPrimary())
        bind.tvName.text = data.author
        // The view icon is paired with viewCount here, as in RadioBinder.
        bind.ivDoup.setImageResource(R.mipmap.icon_video_view_grey_20)
        bind.tvDoup.text = formatNumberFormVideo(data.viewCount)
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: SearchAlbum, position: Int) {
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
