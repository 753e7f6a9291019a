/*
 * Binds a full-width live item from the component's singleModel: the title, the shared include, a
 * large image with a 16:9 placeholder, the card background in card style and the view/hot row.
 * Unlike the left/right news providers, it sets no line limits on the title and shows no
 * video-duration badge. A null singleModel leaves the view unbound and makes a click do nothing.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.intro
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.databinding.AppCommonItem6Binding
import com.welmenia.media.style.extensions.bind
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * columnId and columnName are stored only to be passed to intro when an item is tapped.
 */
class ItemLiveCommonProvider(private val columnId: String?, private val columnName: String?) : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId(): Int = com.welmenia.media.style.R.layout.app_common_item_6
    override fun isFullSpanItem(): Boolean {
        return true
    }

    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        item.singleModel?.run {
            intro(columnId, columnName = columnName)
        }
    }


    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        item.singleModel?.let { model ->
            val binding = AppCommonItem6Binding.bind(holder.itemView)
            binding.tvNewsTitle.let {
                it.text = model.title
            }
            binding.itemInclude.bind(model, item.propValue)
            binding.ivNews.loadImage(
                model.getBigImageUrl(),
                com.welmenia.media.style.R.mipmap.pic_placeholder_16_9,
                com.welmenia.media.style.R.mipmap.pic_placeholder_16_9
            )
            if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                binding.root.itemDrawCardBg(item, binding.componentDivider)
            }
            // This live layout passes true, where both news providers pass false. liveStatus and
            // pageViewsCount come straight from the model.
            binding.hotRoot.viewHot(model.liveStatus, model.pageViewsCount, true)
        }
    }
}
