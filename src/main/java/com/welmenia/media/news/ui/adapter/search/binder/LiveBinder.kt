/*
 * Binds a Live search result into the shared app_common_item_1 row and opens its detail page when
 * tapped. The content passed in is the search text, which convert uses to color matching parts of
 * the title in the skin's primary color. The time and read count are always shown. The cover block
 * appears only when a cover URL exists, and then the hot badge is drawn from the live status and
 * view count.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.Live
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class LiveBinder(val content:String): QuickItemBinder<Live>() {

    override fun getLayoutId(): Int {
        return R.layout.app_common_item_1
    }

    override fun convert(holder: BaseViewHolder, data: Live) {
        val binding = AppCommonItem1Binding.bind(holder.itemView)
        with(binding){
            // KeywordUtil marks matches of content inside the title with SkinTheme.colorPrimary().
            tvNewsTitle.text = KeywordUtil.getColorString(data.title,content,SkinTheme.colorPrimary())
            // A null publishTime leaves the time text null, so the label shows nothing while still
            // visible.
            itemInclude.tvTime.text = data.publishTime?.formatTime()
            // Visibility is set on every bind so a recycled row does not keep the state from an
            // earlier bind.
            itemInclude.tvTime.isVisible = true
            itemInclude.tvRead.text = data.viewCount?.formatRead()
            itemInclude.tvRead.isVisible = true
            if (data.coverImg.isNullOrEmpty()){
                cvImg.isGone = true
            }else{
                cvImg.isVisible = true
                ivNews.loadImage(data.coverImg,
                    R.mipmap.pic_placeholder_3_2,
                    R.mipmap.pic_placeholder_3_2
                )
                // The type/duration badge is hidden for live items, while NewsBinder shows it for
                // videos.
                reType.isGone = true
                hotRoot.viewHot(data.liveStatus,data.viewCount,false)
            }
        }

    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: Live,
        position: Int
    ) {
        // The title is sent as jumpTitle along with the item's jump type, content type, URL and
        // batch code.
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
