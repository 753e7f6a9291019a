/*
 * Binds a full-width video news row with a title, one image and an interaction bar for share,
 * comment, like and collect. convert sets up the layout and content. payloadInteract wires the
 * bar's actions to the same singleModel. A collect result writes the new state into the first
 * dataList entry and re-notifies the position with the "payload_interact" payload.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.collect
import com.welmenia.media.news.ui.comment
import com.welmenia.media.news.ui.intro
import com.welmenia.media.news.ui.like
import com.welmenia.media.news.ui.share
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ListVideoItemBottomTextBinding
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.model.ComponentStyleModel

class ItemNewsVideoBottomTextProvider(
    val columnId: String?,
    val columnName: String?,
) : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId(): Int {
        return R.layout.list_video_item_bottom_text
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = ListVideoItemBottomTextBinding.bind(holder.itemView)

        // The interaction bar and its collect button are made visible on every bind, whatever
        // state the recycled view held before.
        binding.mediaInteractRoot.isVisible = true
        binding.mediaInteract.llCollect.isVisible = true
        // 16dp is converted to pixels and truncated to Int. It goes on the start of share and the
        // end of like, so the outer buttons are inset from the row edges.
        binding.mediaInteract.llShare.setPaddingStartCompat(16f.dp2px().toInt())
        binding.mediaInteract.llLike.setPaddingEndCompat(16f.dp2px().toInt())

        // Only the title and image depend on singleModel. The bar setup above runs even when it is
        // null.
        item.singleModel?.let {
            binding.tvNewsTitle.text = it.title
            binding.ivNews.loadImage(
                it.getMinImageUrl(), R.mipmap.pic_placeholder_3_2, R.mipmap.pic_placeholder_3_2
            )
        }

        // uiStyle 2: card style
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            // This call passes no divider view, unlike the other providers' card calls.
            binding.root.itemDrawCardBg(item)
        }
    }

    /**
     * This binds handlers only. If singleModel is null, the bar keeps whatever handlers it had
     * before.
     */
    override fun payloadInteract(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = ListVideoItemBottomTextBinding.bind(holder.itemView)
        item.singleModel?.let { singleModel ->

            binding.mediaInteract.share(requireNotNull(context), singleModel, 2)

            // The comment action opens the same intro screen as a row click, with the same column
            // id and name.
            binding.mediaInteract.comment(singleModel) {
                singleModel.intro(columnId, columnName = columnName)
            }
            binding.mediaInteract.like(
                requireNotNull(context), singleModel, 2
            )
            // getOrNull(0) leaves an empty or null dataList untouched. The position is then
            // re-notified with the interaction payload so the bar reflects the new state.
            binding.mediaInteract.collect(singleModel, 2) { isCollected ->
                item.propValue.dataList?.getOrNull(0)?.setCollected(isCollected)
                notifyItemChanged(position, item, "payload_interact")
            }
        }
    }

    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        item.singleModel?.let {
            it.intro(columnId, columnName = columnName)
        }
    }

    /**
     * true makes the row take the whole width in a staggered grid.
     */
    override fun isFullSpanItem(): Boolean {
        return true
    }
}
