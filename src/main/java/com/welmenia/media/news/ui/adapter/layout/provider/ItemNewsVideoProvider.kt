/*
 * Binds a full-width video news row that is not played in place, with a title, one image and an
 * interaction bar for share, comment, like and collect. convert lays out the bar and content, and
 * payloadInteract attaches the bar actions to the item's singleModel. When collect reports a new
 * state, the first dataList entry is updated and the position is notified with the
 * "payload_interact" payload.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.collect
import com.welmenia.media.news.ui.comment
import com.welmenia.media.news.ui.intro
import com.welmenia.media.news.ui.like
import com.welmenia.media.news.ui.share
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ListVideoItemNotPlayBinding
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.factory.imageloader.loadImage

class ItemNewsVideoProvider(
    val columnId: String?,
    val columnName: String?,
) : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId(): Int {
        return R.layout.list_video_item_not_play
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = ListVideoItemNotPlayBinding.bind(holder.itemView)

        // The bar and its collect button are forced visible on each bind, so any hidden state left
        // on a recycled view is reset.
        binding.mediaInteractRoot.isVisible = true
        binding.mediaInteract.llCollect.isVisible = true
        // The 16dp value is converted to pixels and truncated to Int. It is added before share and
        // after like.
        binding.mediaInteract.llShare.setPaddingStartCompat(16f.dp2px().toInt())
        binding.mediaInteract.llLike.setPaddingEndCompat(16f.dp2px().toInt())

        // uiStyle 2: card style
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            // Unlike the bottom-text row, the card is drawn before the content binding and also
            // receives the divider view.
            binding.root.itemDrawCardBg(item,binding.componentDivider)
        }

        // Title and image are skipped when singleModel is null, but the bar and card setup above
        // still apply.
        item.singleModel?.let {
            binding.tvNewsTitle.text = it.title
            binding.ivNews.loadImage(
                it.getMinImageUrl(), R.mipmap.pic_placeholder_3_2, R.mipmap.pic_placeholder_3_2
            )
        }
    }

    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        item.singleModel?.let {
            // The row click and the comment action both route to intro with the constructor's
            // column id and name.
            it.intro(columnId, columnName = columnName)
        }
    }

    override fun payloadInteract(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        // If singleModel is null, no handlers are attached at all.
        val binding = ListVideoItemNotPlayBinding.bind(holder.itemView)
        item.singleModel?.let { singleModel ->

            binding.mediaInteract.share(requireNotNull(context), singleModel, 2)

            binding.mediaInteract.comment(singleModel) {
                singleModel.intro(columnId, columnName = columnName)
            }
            binding.mediaInteract.like(
                requireNotNull(context), singleModel, 2
            )
            // For an empty or null dataList, getOrNull(0) skips the write, but the position is
            // still re-notified with the interaction payload.
            binding.mediaInteract.collect(singleModel, 2) { isCollected ->
                item.propValue.dataList?.getOrNull(0)?.setCollected(isCollected)
                notifyItemChanged(position, item, "payload_interact")
            }
        }
    }

    /**
     * true makes this row span every column of a staggered grid.
     */
    override fun isFullSpanItem(): Boolean {
        return true
    }
}
