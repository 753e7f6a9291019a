/*
 * Binds one Record into a news list item that shows a single large image, as a BaseItemProvider of
 * the multi-type adapter. When the adapter sends payloads, only the header and interaction bar are
 * rebound through MediaDetailListInteractTools. A full bind also fills the title, the root
 * background, the first image, the hot marker and the bottom time and read row.
 * showMediaHeaderRoot chooses between personal-list styling and card background, and needItemTop
 * decides whether the top tag can appear.
 */
package com.welmenia.media.news.ui.adapter.media

import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.position
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.model.MediaInfoPageModel.Record
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem10Binding
import com.welmenia.media.style.extensions.baseItemDrawCardBg
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.mediaPersonalListItem
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.theme.SkinTheme

/**
 * 融合新闻类型 - 一张大图
 */
class MediaBigImageProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val showMediaHeaderRoot: Boolean,
    private val needItemTop: Boolean = false,
) : BaseItemProvider<Record>() {

    /**
     * A non-empty payload list means a partial change, so image and text are left alone and only
     * header and interaction views are rebound; an empty list falls through to the full bind.
     */
    override fun convert(helper: BaseViewHolder, item: Record, payloads: List<Any>) {
        super.convert(helper, item, payloads)

        if (payloads.isNotEmpty()) {
            val binding = AppCommonItem10Binding.bind(helper.itemView)
            MediaDetailListInteractTools(
                context,
                item,
                getAdapter(),
                position(helper)
            ).bindMedia(
                binding.mediaHeaderRoot,
                binding.mediaHeader,
                binding.mediaInteractRoot,
                binding.mediaInteract,
                position = position(helper),
                showMediaHeaderRoot = showMediaHeaderRoot,
                canLike = item.isCanLike()
            )
        } else {
            convert(helper, item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Record) {
        val binding = AppCommonItem10Binding.bind(helper.itemView)

        // This is the same bindMedia call as the payload path, so partial and full binds leave the
        // header and interaction bar in the same state.
        MediaDetailListInteractTools(context, item, getAdapter(), position(helper))
            .bindMedia(
                binding.mediaHeaderRoot,
                binding.mediaHeader,
                binding.mediaInteractRoot,
                binding.mediaInteract,
                position = position(helper),
                showMediaHeaderRoot = showMediaHeaderRoot,
                canLike = item.isCanLike()
            )

        binding.tvNewsTitle.text = item.title

        // When the header is hidden, personal-list styling is used and no card background is
        // drawn, even under the card style. When the header is shown and the style is not card,
        // the root is left as it is.
        if (!showMediaHeaderRoot) {
            binding.root.mediaPersonalListItem(binding.componentDivider)
        } else if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.root.baseItemDrawCardBg(
                item.firstItem,
                item.lastItem,
                binding.componentDivider,
            )
        }

        // Only the first URL is loaded. A null or empty list skips the load.
        item.imageUrlList?.getOrNull(0)?.run {
            binding.ivNews.loadImage(this, R.mipmap.pic_placeholder_16_9, R.mipmap.pic_placeholder_16_9)
        }
        // The type badge is hidden for every record of this layout.
        binding.reType.isVisible = false
        // 时间
        binding.btnPlayer.isVisible = isViewVideoTime(item.videoLength)
        // 头版热点
        binding.hotRoot.viewHot(item.status_2, item.viewCount, true)

        binding.itemInclude.run {
            tvTime.isVisible = true
            tvRead.isVisible = true
            // The tag needs both the record's top flag and needItemTop, so with the default
            // needItemTop of false it is hidden for every record.
            tvTop.isVisible = item.isTopFlag() && needItemTop
            tvTop.setTextColor(SkinTheme.colorPrimary())
            // A null publishTime or viewCount sets the matching text to null.
            tvTime.text = item.publishTime?.formatTime()
            tvRead.text = item.viewCount?.formatRead()
        }

    }
}
