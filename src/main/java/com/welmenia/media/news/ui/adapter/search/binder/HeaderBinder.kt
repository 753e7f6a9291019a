/*
 * Binds a Header row in the search results: a bold title, plus a "more" link shown only when the
 * header's isMore flag is set. Tapping the link either calls startMedia or posts the whole Header
 * on the LiveEventBus key KEY_SEARCH_MORE, so listeners on that key receive the header that was
 * tapped.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.graphics.Typeface
import androidx.core.view.isGone
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.news.model.Header
import com.welmenia.media.provider.news.startMedia
import com.welmenia.media.style.KEY_SEARCH_MORE
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemHeaderBinding

class HeaderBinder : QuickItemBinder<Header>(){
    override fun getLayoutId(): Int {
        return R.layout.app_common_item_header
    }

    override fun convert(holder: BaseViewHolder, data: Header) {
        val binding = AppCommonItemHeaderBinding.bind(holder.itemView)
        with(binding){
            tvTitle.text = data.title
            // Passing the current typeface keeps its family and only adds the bold style.
            tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
            // With isGone, a header without more results leaves no empty space where the link
            // would be.
            tvMore.isGone = !data.isMore
            tvMore.throttleClick {
                // Type 22 opens the media page; other headers ask for more search results
                if (data.type == 22){
                    startMedia {
                    }
                }else{
                    LiveEventBus.get<Header>(KEY_SEARCH_MORE).post(data)
                }
            }
        }
    }
}
