/*
 * Binds a full-width hot-topic block. It styles the heading, applies the card background when the
 * tenant UI style is card, and fills a two-column grid with the component's hotLabelList. Each
 * bind builds a new layout manager and a new inner adapter for the grid and replaces the spacing
 * decoration, so nothing carries over from an earlier bind of a recycled view. Tapping a label
 * opens the platform label screen with that label's id and title plus the component's showLocation
 * and showInteraction flags.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.databinding.AppCommonItemTopicBinding
import com.welmenia.media.style.databinding.ItemTopicBinding
import com.welmenia.media.style.extensions.componentDrawCardBg
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.LabelModel
import com.welmenia.media.widget.decoration.GridSpaceItemDecoration

/**
 * 热点话题
 *
 */
class ItemHotTopicProvider : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId(): Int = com.welmenia.media.style.R.layout.app_common_item_topic
    override fun isFullSpanItem(): Boolean {
        return true
    }


    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        // These flags are read into locals because the inner adapter's convert has its own
        // parameter named item, which hides this one inside the click handler.
        val showLocation = item.propValue.showLocation
        val showInteraction = item.propValue.showInteraction
        val binding = AppCommonItemTopicBinding.bind(holder.itemView)
        binding.tvHot.setTypeface(binding.tvHot.typeface, Typeface.BOLD)
        // Top padding is 14dp in card style and 18dp otherwise. Bottom padding is 6dp only when
        // the style is card and dataList is null or empty, and 0 in every other case.
        binding.tvHot.setPadding(
            0, dp2px(if(MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD)14f else 18f).toInt(), 0, dp2px(
                if (item.propValue.dataList.isNullOrEmpty() && MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) 6f else 0f
            ).toInt()
        )
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.root.componentDrawCardBg(binding.componentDivider)
        }

        binding.rec.layoutManager = GridLayoutManager(context, 2)
        // A recycled view still carries the decoration added on its last bind. Removing it first
        // keeps the 16dp spacing from stacking up.
        if (binding.rec.itemDecorationCount > 0) {
            binding.rec.removeItemDecorationAt(0)
        }

        binding.rec.addItemDecoration(
            GridSpaceItemDecoration(
                dp2px(16f).toInt(),
                dp2px(16f).toInt(),
                false
            )
        )
        binding.frData.visibility = if (item.propValue.hotLabelList.isNullOrEmpty()) View.GONE
        else View.VISIBLE
        val ada = object : BaseQuickAdapter<LabelModel, BaseViewHolder>(
            com.welmenia.media.style.R.layout.item_topic,
            null
        ) {
            override fun convert(holder: BaseViewHolder, item: LabelModel) {
                val binding = ItemTopicBinding.bind(holder.itemView)
                binding.tvTopic.text = item.label
                binding.root.throttleClick {
                    startPlatformLabel {
                        withString("jumpTitle", item.label)
                        withInt("jumpType", 3)
                        withString("labelId", item.labelId)
                        withBoolean("showLocation", showLocation)
                        withBoolean("showInteraction", showInteraction)
                    }
                }
            }
        }
        binding.rec.adapter = ada
        // The safe cast passes null when hotLabelList is null or fails the MutableList check,
        // which leaves the grid empty.
        ada.setNewInstance(item.propValue.hotLabelList as? MutableList<LabelModel>)
    }
}
