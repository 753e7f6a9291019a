/*
 * Renders a section header that spans the full row, with a bold title taken from
 * propValue.listTitle. It also sets up a hidden "more" link that would open the more screen,
 * passing the whole component and the column. The item is flagged as first, then padding and an
 * optional card background are chosen from the tenant UI style stored in MMKVTenantOwner.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.graphics.Typeface
import android.view.View
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.news.startMore
import com.welmenia.media.style.R
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.databinding.AppCommonItemHeaderBinding
import com.welmenia.media.style.model.ComponentStyleModel

class ItemHeaderProvider(val columnId: String?, val columnName: String?) :
    BaseComponentItemProvider<ComponentStyleModel>() {

    /**
     * Returning true makes the header span every column of a grid instead of taking one cell.
     */
    override fun isFullSpanItem(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.app_common_item_header
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = AppCommonItemHeaderBinding.bind(holder.itemView)
        binding.tvTitle.text = item.propValue.listTitle
        // Keeps the current font family and only changes its style to bold.
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        binding.tvMore.apply {
            // The view is hidden, but its click handler is still attached, so making it visible is
            // enough to enable navigation.
            visibility = View.GONE
            throttleClick {
                startMore {
                    withParcelable("component_paged", item)
                    withString("columnId", columnId)
                    withString("columnName", columnName)
                }
            }
        }
        // Set before itemDrawCardBg(item) is called below, so that call sees the updated flag.
        item.firstItem = true
        // In card style, top padding is 14dp, and bottom padding is 14dp if item.lastItem is set,
        // otherwise 0. In any other style, the padding is 18dp on top and 0 at the bottom.
        binding.rootView.setPadding(0, (if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) dp2px(14f) else dp2px(18f)).toInt(), 0, dp2px(if (item.lastItem && MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) 14f else 0f).toInt())
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.root.itemDrawCardBg(item)
        }
    }

}
