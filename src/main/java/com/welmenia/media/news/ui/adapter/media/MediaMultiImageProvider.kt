/*
 * Binds a news record with up to three images into one row of a multi-type list, as the provider
 * for the given itemViewType and layoutId. A refresh that carries payloads rebinds only the media
 * header and the interaction bar through MediaDetailListInteractTools. A full bind also fills the
 * title, images, video length, hot marker, time, read count and top tag. showMediaHeaderRoot is
 * passed to the interaction binding and also picks the row's background style, while needItemTop
 * controls whether the top tag can show.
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
import com.welmenia.media.style.databinding.AppCommonItem4Binding
import com.welmenia.media.style.extensions.baseItemDrawCardBg
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.mediaPersonalListItem
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.theme.SkinTheme

/**
 * needItemTop defaults to false, so the top tag stays hidden unless the caller passes true.
 */
class MediaMultiImageProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val showMediaHeaderRoot: Boolean,
    private val needItemTop: Boolean = false,
) : BaseItemProvider<MediaInfoPageModel.Record>() {

    /**
     * Any non-empty payload list, whatever it holds, rebinds only the header and interaction views
     * and leaves the title, images and counters as they were; an empty list runs the full convert
     * below.
     */
    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            // The binding is rebuilt from the existing itemView on each call and is not cached on
            // the holder.
            val viewBinding = AppCommonItem4Binding.bind(helper.itemView)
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
        val viewBinding = AppCommonItem4Binding.bind(helper.itemView)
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
        //布局样式
        if (!showMediaHeaderRoot) {
            // There are three cases: without a media header the row gets the personal-list look,
            // the card style with a header draws a background based on the firstItem and lastItem
            // flags, and any other ui style leaves the row as it is.
            viewBinding.root.mediaPersonalListItem(viewBinding.componentDivider)
        } else if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            viewBinding.root.baseItemDrawCardBg(item.firstItem, item.lastItem, viewBinding.componentDivider)
        }
        //第一张图
        item.imageUrlList?.getOrNull(0)?.let {
            // The three image views read URLs at indices 0, 1 and 2 of imageUrlList. A missing
            // index or a null list skips the load, and the view keeps whatever it last showed.
            viewBinding.ivNews1.loadImage(it, R.mipmap.pic_placeholder_4_3, R.mipmap.pic_placeholder_4_3)
        }
        //第二张图
        item.imageUrlList?.getOrNull(1)?.let {
            viewBinding.ivNews2.loadImage(it, R.mipmap.pic_placeholder_4_3, R.mipmap.pic_placeholder_4_3)
        }
        //第三张图
        item.imageUrlList?.getOrNull(2)?.let {
            viewBinding.ivNews3.loadImage(it, R.mipmap.pic_placeholder_4_3, R.mipmap.pic_placeholder_4_3)
        }
        //视频时长
        viewBinding.reType.isVisible = item.videoLength.isViewVideoTime()
        // A null videoLength sets the text to null, so the duration is cleared; whether the badge
        // shows is decided separately by isViewVideoTime.
        viewBinding.ivVideo.text = item.videoLength?.formatVideoTime()
        //热点
        viewBinding.hotRoot.viewHot(item.status_2, item.viewCount, false)
        //时间，阅读量，置顶信息
        viewBinding.itemInclude.tvTime.isVisible = true
        // Time and read count are made visible on every full bind even when publishTime or
        // viewCount is null, and then they show empty text.
        viewBinding.itemInclude.tvRead.isVisible = true
        // Both conditions must hold, so a top record in a provider built with the default
        // needItemTop of false still hides the tag.
        viewBinding.itemInclude.tvTop.isVisible = item.isTopFlag() && needItemTop
        viewBinding.itemInclude.tvTop.setTextColor(SkinTheme.colorPrimary())
        viewBinding.itemInclude.tvTime.text = item.publishTime?.formatTime()
        viewBinding.itemInclude.tvRead.text = item.viewCount?.formatRead()
    }
}
