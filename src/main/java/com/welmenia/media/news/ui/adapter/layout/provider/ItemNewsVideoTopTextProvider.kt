/*
 * Binds a list item for a video whose title sits above its image. `convert` shows the interaction
 * bar, fills the title and image from the item's single model, and draws a card background in card
 * UI style. `payloadInteract` wires share, comment, like and collect on that bar for the same
 * model. Clicking the item or the comment action opens the model's intro with this provider's
 * column id and name.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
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
import com.welmenia.media.style.databinding.ListVideoItemTopTextBinding
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * @desc 视频 标题在上
 */
class ItemNewsVideoTopTextProvider(
    private val columnId: String?,
    private val columnName: String?
) : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId(): Int = R.layout.list_video_item_top_text

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        // Binds to the already inflated item view from `getLayoutId` rather than inflating anew.
        val binding = ListVideoItemTopTextBinding.bind(holder.itemView)
        binding.mediaInteractRoot.visibility = View.VISIBLE
        binding.mediaInteract.llCollect.visibility = View.VISIBLE
        // Adds 16 dp at the start of share and the end of like.
        binding.mediaInteract.llShare.setPaddingStartCompat(dp2px(16f).toInt())
        binding.mediaInteract.llLike.setPaddingEndCompat(dp2px(16f).toInt())
        val model = item.singleModel
        // With no single model, the title, image and card background are not set here.
        if (model != null) {
            binding.tvNewsTitle.text = model.title
            binding.ivNews.loadImage(
                model.getMinImageUrl(),
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2
            )
            // The card background is drawn only when the tenant's UI style is card.
            if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                binding.root.itemDrawCardBg(
                    item,
                    binding.componentDivider
                )
            }
        }
    }

    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        item.singleModel?.intro(columnId, columnName = columnName)
    }

    override fun payloadInteract(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = ListVideoItemTopTextBinding.bind(holder.itemView)
        // With no single model, none of the interaction actions are wired.
        item.singleModel?.let { model ->
            binding.mediaInteract.share(context!!, model, 2)
            binding.mediaInteract.comment(model) {
                model.intro(columnId, columnName = columnName)
            }
            binding.mediaInteract.like(context!!, model, 2)
            binding.mediaInteract.collect(model, 2) {
                // Stores the new collected state on the first `dataList` entry, then asks for this
                // position to be refreshed with the `payload_interact` payload.
                item.propValue.dataList?.getOrNull(0)?.setCollected(it)
                notifyItemChanged(position, item, "payload_interact")
            }
        }
    }

    /**
     * Each item spans the full row.
     */
    override fun isFullSpanItem(): Boolean = true
}
