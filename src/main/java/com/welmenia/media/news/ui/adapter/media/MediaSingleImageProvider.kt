/*
 * Binds a news record with a single image into one list row. A refresh that carries payloads
 * rebinds only the media header and the interaction bar through MediaDetailListInteractTools, and
 * a full bind fills every field. showMediaHeaderRoot is passed to the interaction binding and also
 * picks the background style, while needItemTop controls the top tag.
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
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.baseItemDrawCardBg
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.mediaPersonalListItem
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.theme.SkinTheme

/**
 * needItemTop defaults to false, which keeps the top tag hidden unless the caller passes true.
 */
class MediaSingleImageProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val showMediaHeaderRoot: Boolean,
    private val needItemTop: Boolean = false,
) : BaseItemProvider<MediaInfoPageModel.Record>() {

    /**
     * A non-empty payload list of any content refreshes only the header and interaction views; an
     * empty list falls through to the full convert.
     */
    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            val viewBinding = AppCommonItem1Binding.bind(helper.itemView)
            //媒体Item事件处理
            val interact = MediaDetailListInteractTools(context, item, getAdapter(), position(helper))
            interact.bindMedia(
                viewBinding.mediaHeaderRoot,
                viewBinding.mediaHeader,
                viewBinding.mediaInteractRoot,
                viewBinding.mediaInteract,
                position = position(helper),
                canLike = item.isCanLike(),
                showMediaHeaderRoot = showMediaHeaderRoot
            )
        }else {
            convert(helper, item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record) {
        val viewBinding = AppCommonItem1Binding.bind(helper.itemView)
        //媒体Item事件处理
        val interact = MediaDetailListInteractTools(context, item, getAdapter(), position(helper))
        interact.bindMedia(
            viewBinding.mediaHeaderRoot,
            viewBinding.mediaHeader,
            viewBinding.mediaInteractRoot,
            viewBinding.mediaInteract,
            position = position(helper),
            canLike = item.isCanLike(),
            showMediaHeaderRoot = showMediaHeaderRoot
        )
        //新闻标题
        viewBinding.tvNewsTitle.text = item.title
        //图片
        item.imageUrlList?.getOrNull(0)?.let {
            // Only index 0 of imageUrlList is read and any further URLs are ignored; a null or
            // empty list skips the load, so the view keeps the image it showed before.
            viewBinding.ivNews.loadImage(it, R.mipmap.pic_placeholder_16_9, R.mipmap.pic_placeholder_16_9)
        }
        //布局样式
        if (!showMediaHeaderRoot) {
            // Without a media header the row gets the personal-list styling, the card ui style
            // draws a background from the firstItem and lastItem flags, and any other style
            // changes nothing.
            viewBinding.root.mediaPersonalListItem(viewBinding.componentDivider)
        } else if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            viewBinding.root.baseItemDrawCardBg(item.firstItem, item.lastItem, viewBinding.componentDivider)
        }
        //视频时长
        viewBinding.reType.isVisible = item.videoLength.isViewVideoTime()
        // A null videoLength sets the text to null, which clears the duration; the badge's
        // visibility comes from isViewVideoTime on the line above.
        viewBinding.ivVideo.text = item.videoLength?.formatVideoTime()
        //热点
        viewBinding.hotRoot.viewHot(item.status_2, item.viewCount, false)
        //时间，阅读量，置顶信息
        viewBinding.itemInclude.tvTime.isVisible = true
        // These views are shown on every full bind, and a null publishTime or viewCount leaves
        // them visible with empty text.
        viewBinding.itemInclude.tvRead.isVisible = true
        // For example, a record flagged as top stays untagged when the provider keeps the default
        // needItemTop of false.
        viewBinding.itemInclude.tvTop.isVisible = item.isTopFlag() && needItemTop
        // The colour is read from SkinTheme on each bind, so a theme change shows the next time
        // the row binds.
        viewBinding.itemInclude.tvTop.setTextColor(SkinTheme.colorPrimary())
        viewBinding.itemInclude.tvTime.text = item.publishTime?.formatTime()
        viewBinding.itemInclude.tvRead.text = item.viewCount?.formatRead()
    }
}
