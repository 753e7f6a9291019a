/*
 * Shows one SearchAudio in a search result list and opens its details on tap. It follows the same
 * layout and flow as the album and radio binders, but shows a like count where they show a view
 * count.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsSearchAudiovisualItemBinding
import com.welmenia.media.news.model.SearchAudio
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.formatNumberFormVideo
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * 音频
 *
 */
class AudioBinder(val content: String) : QuickItemBinder<SearchAudio>() {

    /**
     * AlbumBinder and RadioBinder use this layout too, so the views bound in convert must exist in
     * it for all three.
     */
    override fun getLayoutId(): Int {
        return R.layout.news_search_audiovisual_item
    }

    override fun convert(holder: BaseViewHolder, data: SearchAudio) {
        val bind = NewsSearchAudiovisualItemBinding.bind(holder.itemView)

        bind.ivPic.loadImage(data.coverImg, R.mipmap.pic_placeholder_3_4, R.mipmap.pic_placeholder_3_4)
        bind.ivPic.ratioType = 2
        // The title text comes from KeywordUtil, using the title, this binder's content string and
        // the skin's primary color as read at bind time.
        bind.tvContent.text = KeywordUtil.getColorString(data.title, content, SkinTheme.colorPrimary())
        bind.tvName.text = data.author
        // The heart icon goes with likeCount below, where the other two binders show a view icon
        // and viewCount.
        bind.ivDoup.setImageResource(R.mipmap.icon_plat_heart_shaped_add_gray_20)
        bind.tvDoup.text = formatNumberFormVideo(data.likeCount)
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: SearchAudio, position: Int) {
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
