/*
 * Binds the "see more" footer that ends a component. A throttled click on tvMore opens the more
 * page through startMore, passing the whole item under "component_paged" together with the column
 * id and name. The footer marks its item as last, and in card UI style it has itemDrawCardBg draw
 * the card background and divider from that item.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.news.startMore
import com.welmenia.media.style.databinding.AppCommonItemFooterBinding
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.R

/**
 * 查看更多组件
 */
class ItemFooterProvider(
    val columnId: String?,
    val columnName: String?
) :
    BaseComponentItemProvider<ComponentStyleModel>() {
    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = AppCommonItemFooterBinding.bind(holder.itemView)
        // throttleClick wraps the handler so repeated quick taps on tvMore do not each open the
        // page.
        binding.tvMore.throttleClick {
            startMore {
                withParcelable("component_paged", item)
                withString("columnId", columnId)
                withString("columnName", columnName)
            }
        }
        /**
         * 查看更多也做为最后一个item进行样式处理
         */
        item.lastItem = true
        // lastItem is set before the style check, so it changes the shared model in every UI
        // style. In card style, itemDrawCardBg then gets an item already flagged as last.
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.root.itemDrawCardBg(item, binding.componentDivider)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.app_common_item_footer
    }

    /**
     * Returning true makes the footer span the full width in a multi-column layout.
     */
    override fun isFullSpanItem(): Boolean {
        return true
    }
}
