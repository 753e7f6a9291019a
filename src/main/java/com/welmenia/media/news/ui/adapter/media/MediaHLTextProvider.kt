/*
 * Binds one feed Record as a text-only headline row, as one item type in a multi-type list
 * adapter. A full bind fills the author header, runs MediaDetailListInteractTools for the
 * interaction views, builds the label-prefixed expandable text, hides the video player and
 * nine-grid views the layout also holds, and sets the bottom time/pinned bar. A bind with a
 * non-empty payload list re-runs only the interaction binding, and the constructor flags control
 * header display, the pinned mark and the bottom time.
 */
package com.welmenia.media.news.ui.adapter.media

import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.position
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.model.MediaInfoPageModel.Record
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonHeadlinesItemBinding
import com.welmenia.media.style.extensions.baseItemDrawCardBg
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.mediaPersonalListItem
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.theme.SkinTheme

class MediaHLTextProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val showMediaHeaderRoot: Boolean,
    private val needItemTop: Boolean = false,
    private val showBottomTime: Boolean = false,
) :
    BaseItemProvider<Record>() {

    /**
     * Non-empty payloads refresh only the interaction views; an empty list runs the full convert.
     */
    override fun convert(helper: BaseViewHolder, item: Record, payloads: List<out Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            val binding = AppCommonHeadlinesItemBinding.bind(helper.itemView)
            // The position is read from the holder on each bind, so a recycled view never keeps a
            // stale one.
            val tools = MediaDetailListInteractTools(context, item, getAdapter(), position(helper))
            tools.bindMedia(
                binding.mediaHeaderRoot,
                null,
                binding.mediaInteractRoot,
                binding.mediaInteract,
                23,
                false,
                position = position(helper),
                canLike = item.isCanLike(),
                showMediaHeaderRoot = showMediaHeaderRoot
            )

        } else {
            convert(helper, item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Record) {
        val binding = AppCommonHeadlinesItemBinding.bind(helper.itemView)
        binding.mediaHeader.tvName.text = item.groupName
        binding.mediaHeader.ivHead.loadImage(
            item.groupImageUrl,
            errorId = R.mipmap.pic_login_avatar_def,
            placeholderId = R.mipmap.pic_login_avatar_def
        )

        val tools = MediaDetailListInteractTools(context, item, getAdapter(), position(helper))
        // Same arguments as the payload path, so partial and full binds set the interaction views
        // alike.
        tools.bindMedia(
            binding.mediaHeaderRoot,
            null,
            binding.mediaInteractRoot,
            binding.mediaInteract,
            23,
            false,
            position = position(helper),
            canLike = item.isCanLike(),
            showMediaHeaderRoot = showMediaHeaderRoot
        )

        binding.mediaHeader.tvTime.text = item.publishTime?.formatTime()
        // Without the header the personal-list styling applies; with it, only the card UI style
        // draws a background from firstItem and lastItem.
        if (showMediaHeaderRoot.not()) {
            binding.root.mediaPersonalListItem(binding.componentDivider)
        } else {
            when (MMKVTenantOwner.uiStyle) {
                UiStyle.UI_STYLE_CARD -> {
                    binding.root.baseItemDrawCardBg(
                        item.firstItem,
                        item.lastItem,
                        binding.componentDivider
                    )
                }
            }
        }

        binding.tvContent.apply {
            // A non-empty label is prepended as "#label#" in the primary color, e.g.
            // "#News#Title"; a null title adds an empty string.
            val builder = SpanUtils().apply {
                if (item.labelName.isNullOrEmpty().not()) {
                    append("#" + item.labelName + "#").setForegroundColor(SkinTheme.colorPrimary())
                }
                append(item.title ?: "")
            }.create()
            bind(item)
            setContent(builder)
            spannableViewColor()
            spannableViewClicked()
            setExpandString(R.string.all_content.toText())
            // The expand control opens the detail page with type "2" instead of expanding the
            // text; the lambda ignores type.
            setExpandOrContractClickListener({
                type ->
                startDetails("2", item.type, item.id, jumpTitle = item.title, batchCode = item.batchCode)
            }, false)
        }

        // 无视频、图集时只保留外框和说明即可
        binding.videoPlayer.isVisible = false
        // Both media views are hidden on every bind, because a recycled view may still hold them
        // visible.
        binding.nineGridView.isVisible = false

        // bottom bar is shown when it has a publish time or a pinned mark to display
        binding.llInclude.isVisible = when {
            // The bar shows for a time only when showBottomTime is set and publishTime is
            // non-empty, or for a non-null isTop when needItemTop is set; tvTop itself uses
            // isTopFlag(), so the two can differ.
            showBottomTime && item.publishTime.isNullOrEmpty().not() -> true
            item.isTop != null && needItemTop -> true
            else -> false
        }
        // Visibility follows only showBottomTime, so a missing publishTime leaves a visible view
        // with null text.
        binding.itemInclude.tvTime.isVisible = showBottomTime
        binding.itemInclude.tvTime.text = item.publishTime?.formatTime()
        binding.itemInclude.tvTop.isVisible = item.isTopFlag() && needItemTop
        binding.itemInclude.tvTop.setTextColor(SkinTheme.colorPrimary())
    }
}
