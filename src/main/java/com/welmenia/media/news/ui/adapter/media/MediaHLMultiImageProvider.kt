/*
 * Binds one Record into a news list item with several images: author header, interaction bar,
 * expandable text with an optional coloured label, a nine-grid of images and a bottom row with
 * time and top tag. As with the single-image provider, a payload update rebinds only the header
 * and interaction bar through MediaDetailListInteractTools, and an empty payload list runs the
 * full convert. The constructor flags showMediaHeaderRoot, needItemTop and showBottomTime control
 * root styling and the bottom row.
 */
package com.welmenia.media.news.ui.adapter.media

import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.position
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.model.MediaInfoPageModel.Record
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonHeadlinesMultiImageItemBinding
import com.welmenia.media.style.extensions.baseItemDrawCardBg
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.mediaPersonalListItem
import com.welmenia.media.style.extensions.preview
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.theme.SkinTheme

/**
 * 融合新闻类型 - 多张图片
 */
class MediaHLMultiImageProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val showMediaHeaderRoot: Boolean,
    private val needItemTop: Boolean = false,
    private val showBottomTime: Boolean = false,
) : BaseItemProvider<Record>() {

    /**
     * A non-empty payload list is a partial refresh, so text, grid and bottom row are not rebuilt.
     */
    override fun convert(helper: BaseViewHolder, item: Record, payloads: List<Any>) {
        super.convert(helper, item, payloads)

        if (payloads.isNotEmpty()) {
            val binding = AppCommonHeadlinesMultiImageItemBinding.bind(helper.itemView)
            // head
            MediaDetailListInteractTools(
                context,
                item,
                getAdapter(),
                position(helper)
            ).bindMedia(
                binding.mediaHeaderRoot,
                null,
                binding.mediaInteractRoot,
                binding.mediaInteract,
                23,
                false,
                position(helper),
                item.isCanLike(),
                showMediaHeaderRoot
            )
        } else {
            convert(helper, item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Record) {
        val binding = AppCommonHeadlinesMultiImageItemBinding.bind(helper.itemView)
        // 文章头部
        binding.mediaHeader.tvName.text = item.groupName
        // The default avatar is used both while loading and on failure.
        binding.mediaHeader.ivHead.loadImage(
            item.groupImageUrl,
            R.mipmap.pic_login_avatar_def,
            R.mipmap.pic_login_avatar_def
        )
        MediaDetailListInteractTools(context, item, getAdapter(), position(helper))
            .bindMedia(
                binding.mediaHeaderRoot,
                null,
                binding.mediaInteractRoot,
                binding.mediaInteract,
                23,
                false,
                position(helper),
                item.isCanLike(),
                showMediaHeaderRoot
            )
        // The header time is set after bindMedia, so this value is what the header ends up
        // showing.
        binding.mediaHeader.tvTime.text = item.publishTime?.formatTime()

        if (!showMediaHeaderRoot) {
            binding.root.mediaPersonalListItem(binding.componentDivider)
        } else if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.root.baseItemDrawCardBg(
                item.firstItem,
                item.lastItem,
                binding.componentDivider,
            )
        }
        binding.tvContent.run {
            // SpanUtils colours the most recent append. With labelName "Sport" the text starts
            // with "#Sport#" in the primary colour, and the title follows in the default colour. A
            // null or empty label adds no prefix.
            val builder = SpanUtils().apply {
                if (!item.labelName.isNullOrEmpty()) {
                    append("#${item.labelName}#")
                    setForegroundColor(SkinTheme.colorPrimary())
                }
                // A null title appends an empty string, so the builder always has a title segment.
                append(item.title ?: "")
            }.create()
            bind(item)
            setContent(builder)
            spannableViewColor()
            spannableViewClicked()
            expandString = toText(R.string.all_content)
            // Tapping the expand link opens the details page with jumpType "2" and the record's
            // type, id, title and batch code.
            setExpandOrContractClickListener( {
                startDetails(jumpType = "2", jumpContentType = item.type, jumpId = item.id, jumpTitle =item.title, batchCode = item.batchCode)
            }, false)
        }

        // The grid is set up only for a non-empty list. A null or empty list leaves its visibility
        // unchanged here.
        item.imageUrlList?.run {
            if (this.isNotEmpty()) {
                // The provider's context, not the grid view's own
                val providerContext = this@MediaHLMultiImageProvider.context
                binding.nineGridView.run {
                    isVisible = true
                    adapter = NineGridImageAdapter(providerContext, item.imageUrlList)
                    // displayMode 2 uses the horizontal single-image size, and every other value
                    // uses the vertical size.
                    if (item.displayMode == 2) {
                        singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
                    } else {
                        singleImageSizeCompat(LazyInitializer.viewSizeVertical)
                    }
                    preview(providerContext.getActivity(), item.imageUrlList)
                }
            }
        }
        // The row uses isTop != null, while the tag below uses isTopFlag(), so the row can be
        // visible while both children are hidden. For example, with showBottomTime false,
        // needItemTop true and a non-null isTop, the row shows but the time stays hidden.
        binding.llInclude.isVisible = (showBottomTime && !item.publishTime.isNullOrEmpty()) || (item.isTop != null && needItemTop)
        binding.itemInclude.run {
            // Time visibility follows showBottomTime alone, even when publishTime is null or
            // empty.
            tvTime.isVisible = showBottomTime
            tvTime.text = item.publishTime?.formatTime()
            tvTop.isVisible = item.isTopFlag() && needItemTop
            tvTop.setTextColor(SkinTheme.colorPrimary())
        }

    }

}
