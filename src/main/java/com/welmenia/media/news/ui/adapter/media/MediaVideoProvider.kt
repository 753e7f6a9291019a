/*
 * Binds a video media record into a list row that shows a still cover image rather than a player.
 * A full bind fills the header and interaction bar through MediaDetailListInteractTools, sets the
 * title, picks the row background, and loads the first image URL as the cover. A bind with
 * payloads refreshes only the header and interaction bar.
 */
package com.welmenia.media.news.ui.adapter.media

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.position
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.model.MediaInfoPageModel.Record
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.databinding.ListVideoItemNotPlayBinding
import com.welmenia.media.style.extensions.baseItemDrawCardBg
import com.welmenia.media.style.extensions.mediaPersonalListItem

class MediaVideoProvider(
    override val itemViewType: Int,
    @LayoutRes override val layoutId: Int,
    private val showMediaHeaderRoot: Boolean,
) : BaseItemProvider<Record>() {

    override fun convert(helper: BaseViewHolder, item: Record, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Non-empty payloads mean a partial update, so the title, background and cover keep their
        // current state.
        if (payloads.isNotEmpty()) {
            val binding = ListVideoItemNotPlayBinding.bind(helper.itemView)
            MediaDetailListInteractTools(context, item, getAdapter(), position(helper))
                .bindMedia(
                    binding.mediaHeaderRoot,
                    binding.mediaHeader,
                    binding.mediaInteractRoot,
                    binding.mediaInteract,
                    2,
                    true,
                    position(helper),
                    item.isCanLike(),
                    showMediaHeaderRoot
                )
        } else {
            convert(helper, item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Record) {
        val binding = ListVideoItemNotPlayBinding.bind(helper.itemView)
        // The values 2 and true are passed positionally ahead of position, the like flag and the
        // header flag. The text row passes only the named arguments.
        MediaDetailListInteractTools(context, item, getAdapter(), position(helper))
            .bindMedia(
                binding.mediaHeaderRoot,
                binding.mediaHeader,
                binding.mediaInteractRoot,
                binding.mediaInteract,
                2,
                true,
                position(helper),
                item.isCanLike(),
                showMediaHeaderRoot
            )
        binding.tvNewsTitle.text = item.title
        // This follows the same background rule as the text row: the personal-list look without
        // the header, the card background only in card UI style, and nothing otherwise.
        if (!showMediaHeaderRoot) {
            binding.root.mediaPersonalListItem(binding.componentDivider)
        } else if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.root.baseItemDrawCardBg(
                item.firstItem,
                item.lastItem,
                binding.componentDivider
            )
        }

        // A null or empty URL list shows the placeholder directly. Otherwise only the first URL is
        // loaded, and the same placeholder is used while loading and on error.
        if (item.imageUrlList.isNullOrEmpty()) {
            binding.ivNews.loadImage(
                com.welmenia.media.style.R.mipmap.pic_placeholder_3_2
            )
        } else {
            item.imageUrlList.getOrNull(0)?.let { url ->
                binding.ivNews.loadImage(
                    imgUrl = url,
                    placeholderId = com.welmenia.media.style.R.mipmap.pic_placeholder_3_2,
                    errorId = com.welmenia.media.style.R.mipmap.pic_placeholder_3_2
                )
            }
        }

    }

}
