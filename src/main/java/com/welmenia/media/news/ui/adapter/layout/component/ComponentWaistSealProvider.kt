/*
 * Binds a full-span waist-seal banner row. Each bind wraps dataList (empty when null) in a new
 * WaistSealAdapter, together with the column ids and styleType, and attaches a rectangle
 * indicator, 16 dp side padding and a page transformer. In card UI style the divider is hidden and
 * the root gets a rounded card background.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import androidx.core.view.isInvisible
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.adapter.layout.WaistSealAdapter
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem21Binding
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.widget.transformer.DefaultTransformer
import com.youth.banner.indicator.RectangleIndicator

/**
 * 腰封
 * */
class ComponentWaistSealProvider(
    private val columnId: String?,
    private val columnName: String?,
) : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId(): Int = R.layout.app_common_item_21

    override fun convert(
        holder: QuickViewHolder,
        position: Int,
        item: ComponentStyleModel,
    ) {
        with(AppCommonItem21Binding.bind(holder.itemView)) {
            banner.setIndicator(RectangleIndicator(banner.context))
            val adapter = WaistSealAdapter(item.propValue.dataList.orEmpty(), columnId, columnName, item.propValue.styleType)
            banner.setAdapter(adapter)
            // dp2px converts 16 dp to pixels, and the result is truncated to Int for setPadding;
            // the top and bottom padding stay zero.
            banner.setPadding(dp2px(16f).toInt(), 0, dp2px(16f).toInt(), 0)
            banner.addPageTransformer(DefaultTransformer())
            
            if (MMKVTenantOwner.getUiStyle() == UiStyle.UI_STYLE_CARD) {
                // isInvisible hides the divider but keeps its space in the layout, so the row's
                // height does not change.
                componentDivider.isInvisible = true
                root.background = R.drawable.bg_corner_card_all_without_bg.toDrawableNotNull()
            }
        }
    }

    override fun isFullSpanItem(): Boolean = true
}
