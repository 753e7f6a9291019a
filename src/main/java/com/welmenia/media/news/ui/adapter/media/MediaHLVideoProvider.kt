/*
 * Binds one headline row for a multi-type list adapter: a group header, a labelled and expandable
 * text body, an interaction bar and, when the record has a video, an inline player. A convert call
 * with payloads rebinds only the header and interaction views through
 * MediaDetailListInteractTools, while the full convert binds everything. The inline player is tied
 * to the supplied Lifecycle through ItemVideoLifecycleHelper, keyed by the record id. Constructor
 * flags decide header styling, the pinned label and the bottom time.
 */
package com.welmenia.media.news.ui.adapter.media

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.position
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.databinding.AppCommonHeadlinesItemBinding
import com.welmenia.media.style.extensions.videoCoverUrl
import com.welmenia.media.style.extensions.mediaPersonalListItem
import com.welmenia.media.style.extensions.baseItemDrawCardBg
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils

/**
 * showMediaHeaderRoot is passed to bindMedia and also picks the row background: false gives the
 * personal-list style, while true applies the card background only under the card UI style.
 */
class MediaHLVideoProvider constructor(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val lifecycle: Lifecycle,
    private val showMediaHeaderRoot: Boolean,
    private val needItemTop: Boolean = false,
    private val showBottomTime: Boolean = false//是否展示item底部的时间
) : BaseItemProvider<MediaInfoPageModel.Record>() {

    override fun convert(
        helper: BaseViewHolder,
        item: MediaInfoPageModel.Record,
        payloads: List<Any>
    ) {
        super.convert(helper, item, payloads)
        // Non-empty payloads mean a partial update, so only the header and interaction area are
        // rebound and the text and video player are not rebuilt.
        if (payloads.isNotEmpty()) {
            val binding = AppCommonHeadlinesItemBinding.bind(helper.itemView)
            // These arguments match the call in the full convert below, so partial and full binds
            // render the interaction area the same way.
            MediaDetailListInteractTools(
                context,
                item,
                getAdapter(),
                this.position(helper)
            ).bindMedia(
                binding.mediaHeaderRoot,
                null,
                binding.mediaInteractRoot,
                binding.mediaInteract,
                23,
                false,
                this.position(helper),
                canLike = item.isCanLike(),
                showMediaHeaderRoot = showMediaHeaderRoot
            )
        } else {
            // With no payloads, the row falls back to the full bind.
            convert(helper, item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record) {
        val binding = AppCommonHeadlinesItemBinding.bind(helper.itemView)
        binding.mediaHeader.tvName.text = item.groupName
        binding.mediaHeader.ivHead.loadImage(item.groupImageUrl, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)

        MediaDetailListInteractTools(
            context,
            item,
            getAdapter(),
            this.position(helper)
        ).bindMedia(
            binding.mediaHeaderRoot,
            null,
            binding.mediaInteractRoot,
            binding.mediaInteract,
            23,
            false,
            this.position(helper),
            canLike = item.isCanLike(),
            showMediaHeaderRoot = showMediaHeaderRoot
        )

        binding.mediaHeader.tvTime.text = item.publishTime?.formatTime()

        // Under any UI style other than card, a row with the header shown gets neither background
        // call.
        if (!showMediaHeaderRoot) {
            binding.root.mediaPersonalListItem(binding.componentDivider)
        } else if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.root.baseItemDrawCardBg(item.firstItem, item.lastItem, binding.componentDivider)//卡片风处理
        }

        val tvContent = binding.tvContent
        // The label is wrapped as "#label#", and SpanUtils colours only the segment appended just
        // before setForegroundColor, so the title keeps the default colour. For example, label
        // "News" and title "Hi" give "#News#Hi" with only "#News#" tinted. A null title adds
        // nothing.
        val builder = SpanUtils().apply {
            if (!item.labelName.isNullOrEmpty()) {
                append("#${item.labelName}#")
                setForegroundColor(SkinTheme.colorPrimary())

            }
            append(item.title ?: "")
        }.create()

        tvContent.bind(item)
        tvContent.setContent(builder)

        tvContent.spannableViewColor()
        tvContent.spannableViewClicked()

        tvContent.setExpandString(R.string.all_content.toText())
        // Tapping the expand or contract text opens the detail page with jumpType "2" for this
        // record.
        tvContent.setExpandOrContractClickListener({
            startDetails(
                jumpType = "2",
                jumpContentType = item.type,
                jumpId = item.id,
                jumpTitle = item.title,
                batchCode = item.batchCode
            )
        }, false)

        // Only records with a video URL show the player and hide the image grid.
        if (!item.videoUrl.isNullOrEmpty()) {
            binding.videoPlayer.isVisible = true
            binding.nineGridView.isVisible = false

            // A displayMode of 2 uses the horizontal size, and any other value, including null,
            // uses the vertical size.
            if (item.displayMode == 2) {
                layoutParamsCompat(binding.videoPlayer, LazyInitializer.viewSizeHorizontal)
            } else {
                layoutParamsCompat(binding.videoPlayer, LazyInitializer.viewSizeVertical)
            }
            setRadius(binding.videoPlayer, 4f.dp2px())
            // The record id is also the play tag, both here and in the builder below.
            ItemVideoLifecycleHelper(item.id, binding.videoPlayer).bindLifecycle(lifecycle)
            binding.videoPlayer.setPlayTag(item.id)

            GSYVideo.initEmptyVideoPlayerWithBuilder(
                context,
                item.videoUrl.videoCoverUrl()
            ) {
                setPlayTag(item.id)
                setUrl(PathUtils.absolutePath(item.videoUrl))
                setVideoTitle(item.title)
                // The adapter position tells the player which row it belongs to.
                setPlayPosition(helper.bindingAdapterPosition)
            }.build(binding.videoPlayer)

            // The preview is set up only when the context resolves to an activity.
            context.getActivity()?.let {
                binding.videoPlayer.previewVideo(
                    it,
                    item.videoUrl.videoCoverUrl(),
                    item.videoUrl
                )
            }
        }

        // For example, with showBottomTime true, an empty publishTime and needItemTop false, the
        // whole bottom container is hidden. This check uses isTop != null, while the pinned label
        // below uses isTopFlag().
        binding.llInclude.isVisible =
            (showBottomTime && !item.publishTime.isNullOrEmpty()) || (item.isTop != null && needItemTop)
        // Time visibility follows only showBottomTime, and the parent container decides whether
        // the time actually appears.
        binding.itemInclude.tvTime.isVisible = showBottomTime
        binding.itemInclude.tvTime.text = item.publishTime?.formatTime()

        binding.itemInclude.tvTop.isVisible = item.isTopFlag() && needItemTop
        binding.itemInclude.tvTop.setTextColor(SkinTheme.colorPrimary())
    }

}
