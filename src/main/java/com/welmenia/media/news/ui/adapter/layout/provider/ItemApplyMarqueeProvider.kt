/*
 * Shows a full-width component that scrolls application entries in a banner, next to a fixed
 * completed-status icon. convert restyles the recycled row as a rounded card only when the
 * tenant's UI style is card. It then hands the item's applyMarquees list to a MarqueeApplyAdapter.
 * A tap maps the banner position back to that list to open the entry's details.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemComponentApplyMarqueeBinding
import com.welmenia.media.news.ui.adapter.layout.MarqueeApplyAdapter
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.model.ComponentStyleModel

class ItemApplyMarqueeProvider : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun isFullSpanItem(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.news_item_component_apply_marquee
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = NewsItemComponentApplyMarqueeBinding.bind(holder.itemView)
        binding.ivIcon.loadImage(R.mipmap.icon_label_completed)
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.apply {
                // Inside this block item names the binding, not the model; once the block closes,
                // item is the ComponentStyleModel again, which the banner code below depends on.
                val item = this
                item.root.apply {
                    item.componentDivider.visibility = View.GONE
                    background = com.welmenia.media.style.R.drawable.bg_corner_card_all.toDrawableNotNull()
                    setPadding(
                        -6f.dp2px().toInt(),
                        4f.dp2px().toInt(),
                        -6f.dp2px().toInt(),
                        4f.dp2px().toInt(),
                    )
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // The 8dp side and bottom margins with no top margin inset the card from
                        // the list edges and space it from the next component.
                        leftMargin = 8f.dp2px().toInt()
                        rightMargin = 8f.dp2px().toInt()
                        topMargin = 0f.dp2px().toInt()
                        bottomMargin = 8f.dp2px().toInt()
                    }
                }
            }
        }
        val apply = item.propValue.applyMarquees
        // A null list becomes an empty one, so the banner always receives an adapter.
        val applyAdapter = MarqueeApplyAdapter(apply ?: emptyList())
        binding.banner.apply {
            adapter = applyAdapter
            // Paging by user drag is disabled.
            setUserInputEnabled(false)
            // The click re-reads applyMarquees and uses getOrNull, so a position outside the
            // current list opens nothing; otherwise the entry's id and title and the component's
            // batchCode go to startDetails.
            setOnBannerListener { data, position ->
                item.propValue.applyMarquees?.getOrNull(position)?.let {
                    startDetails("2", "25", it.id, jumpTitle = it.title, batchCode = item.propValue.batchCode)
                }
            }
        }
    }

}
