/*
 * Binds a media-list record to the shared AppCommonItem1Binding row, and the view type given by
 * the adapter decides which icon and duration are shown. The three-argument convert handles
 * partial refreshes. With payloads, it only rebuilds the header and interaction area through
 * MediaDetailListInteractTools. Otherwise it falls through to the full bind, which also draws the
 * title, first image, background, hot label, time, read count and top tag. The private contentType
 * property turns the view type into the style value passed to bindMedia.
 */
package com.welmenia.media.news.ui.adapter.media

import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.position
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.mediaPersonalListItem
import com.welmenia.media.style.extensions.baseItemDrawCardBg
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.theme.SkinTheme

class MediaMusicProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val showMediaHeaderRoot: Boolean,
    private val needItemTop: Boolean = false
) : BaseItemProvider<MediaInfoPageModel.Record>() {

    /**
     * super.convert runs first; a non-empty payload list then limits the work to the header and
     * interaction views, skipping the title, image and styling.
     */
    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            val binding = AppCommonItem1Binding.bind(helper.itemView)
            // The arguments match the full bind exactly, so partial and full refreshes leave the
            // header and interaction views in the same state.
            MediaDetailListInteractTools(context = context, item = item, adapter = getAdapter(), position = position(helper)).bindMedia(
                mediaHeaderRoot = binding.mediaHeaderRoot,
                mediaHeader = binding.mediaHeader,
                mediaInteractRoot = binding.mediaInteractRoot,
                mediaInteract = binding.mediaInteract,
                contentType = contentType,
                position = position(helper),
                canLike = item.isCanLike(),
                showMediaHeaderRoot = showMediaHeaderRoot
            )
        } else {
            convert(helper, item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record) {
        val binding = AppCommonItem1Binding.bind(helper.itemView)
        MediaDetailListInteractTools(context = context, item = item, adapter = getAdapter(), position = position(helper)).bindMedia(
            mediaHeaderRoot = binding.mediaHeaderRoot,
            mediaHeader = binding.mediaHeader,
            mediaInteractRoot = binding.mediaInteractRoot,
            mediaInteract = binding.mediaInteract,
            contentType = contentType,
            position = position(helper),
            canLike = item.isCanLike(),
            showMediaHeaderRoot = showMediaHeaderRoot
        )
        //标题
        binding.tvNewsTitle.text = item.title
        // Only the first URL is used; with a null or empty list no image load is started.
        item.imageUrlList?.getOrNull(0)?.let {
            binding.ivNews.loadImage(
                imgUrl = it,
                placeholderId = com.welmenia.media.style.R.mipmap.pic_placeholder_16_9,
                errorId = com.welmenia.media.style.R.mipmap.pic_placeholder_16_9
            )
        }
        //个人中心列表处理个人中心列表
        if (!showMediaHeaderRoot) {
            // Without the media header, the personal-list styling applies together with the
            // divider. Card background is drawn only when the header is shown and the tenant UI
            // style is card, and it receives the item's first and last flags.
            binding.root.mediaPersonalListItem(binding.componentDivider)
        } else if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.root.baseItemDrawCardBg(
                isFirst = item.firstItem,
                isLast = item.lastItem,
                view = binding.componentDivider
            )
        }
        //音视频和icon处理
        when (itemViewType) {
            // Type 10 shows the badge only when isViewVideoTime accepts the length, with the
            // duration text and audio play icon. Type 11 always shows the badge but hides the
            // duration and uses the radio icon. Other types hide the badge.
            10 -> {
                binding.reType.isVisible = item.videoLength.isViewVideoTime()
                binding.ivVideo.isVisible = true
                binding.ivVideo.text = item.videoLength?.formatVideoTime()
                binding.ivLabel.setImageResource(com.welmenia.media.style.R.mipmap.icon_audio_play_in_24)
            }

            11 -> {
                binding.reType.isVisible = true
                binding.ivVideo.isVisible = false
                binding.ivLabel.setImageResource(com.welmenia.media.style.R.mipmap.icon_radio_play_rb_8)
            }

            else -> {
                binding.reType.isVisible = false
            }
        }
        //热度和时间的处理
        binding.hotRoot.viewHot(liveStatus = item.status_2, pageViewsCount = item.viewCount, showPageViews = false)
        binding.itemInclude.tvTime.isVisible = true
        binding.itemInclude.tvRead.isVisible = true
        // The top tag needs both the record's top flag and needItemTop; a null flag counts as not
        // top.
        binding.itemInclude.tvTop.isVisible = (item.isTopFlag() == true && needItemTop)
        binding.itemInclude.tvTop.setTextColor(SkinTheme.colorPrimary())
        binding.itemInclude.tvTime.text = formatTime(item.publishTime)
        binding.itemInclude.tvRead.text = formatRead(item.viewCount)
    }

    /**
     * 互动样式
     */
    private val contentType
        get() = when (itemViewType) {
            // Maps view type 10 to 32 and 11 to 33; every other view type becomes 34.
            10 -> {
                32
            }

            11 -> {
                33
            }

            else -> {
                34
            }
        }
}
