/*
 * Shows a multi-type list of DataListModel entries whose row layout depends on the adapter's type
 * argument. getItemType maps the type, and for type 1 whether the entry has images, to one of four
 * view-type constants. init registers one item provider per constant, and the adapter sends
 * binding and clicks to the provider whose itemViewType matches. Every provider opens the same
 * detail screen from the entry's jump fields on click, so the providers differ only in how they
 * fill their layouts.
 */
package com.welmenia.media.center.ui.adapter

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.databinding.AppCommonItem1Other2Binding
import com.welmenia.media.style.databinding.AppCommonItem6Binding
import com.welmenia.media.style.databinding.ItemVideoStaggerBinding
import com.welmenia.media.style.extensions.formatNumberFormVideo
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.extensions.viewVideoLeading
import com.welmenia.media.style.model.DataListModel

/**
 * 我的收藏
 */
class CollectAndRecordAdapter(val type: Int) :
    BaseProviderMultiAdapter<DataListModel>() {

    /**
     * getItemType must only return one of these four registered view types, because each provider
     * is looked up by its itemViewType.
     */
    init {
        addItemProvider(VideoProvider(VIDEO, R.layout.item_video_stagger))
        addItemProvider(NewsImageTextProvider(NEWS_IMAGE_TEXT, R.layout.app_common_item_1))
        addItemProvider(LiveProvider(LIVE, R.layout.app_common_item_6))
        addItemProvider(NewsTextProvider(NEWS_TEXT, R.layout.app_common_item_1_other2))
    }

    /**
     * Worked cases: type 1 with images [a] gives NEWS_IMAGE_TEXT, and with an empty or null list
     * it gives NEWS_TEXT. Type 2 gives VIDEO, type 3 gives LIVE, and any other type, such as 0,
     * falls back to NEWS_IMAGE_TEXT.
     */
    override fun getItemType(data: List<DataListModel>, position: Int): Int {
        return if (type == 1) {
            // getOrNull and the elvis default make an out-of-range position or null images count
            // as having no images.
            val imagesCount = data.getOrNull(position)?.images?.isNotEmpty() ?: false
            if (imagesCount) NEWS_IMAGE_TEXT else NEWS_TEXT
        } else if (type == 2) {
            VIDEO
        } else if (type == 3) {
            LIVE
        } else {
            NEWS_IMAGE_TEXT
        }
    }

    /**
     * Binds entries that have images: thumbnail, title, publish time, view count, a video duration
     * badge and a hot marker.
     */
    inner class NewsImageTextProvider(
        override val itemViewType: Int,
        override val layoutId: Int
    ) :
        BaseItemProvider<DataListModel>() {

        override fun convert(helper: BaseViewHolder, item: DataListModel) {
            AppCommonItem1Binding.bind(helper.itemView).apply {
                itemInclude.apply {
                    tvTime.text = item.publishTime.formatTime()
                    tvTime.isVisible = !item.publishTime.isNullOrEmpty()

                    tvRead.text = formatRead(item.pageViewsCount)
                    tvRead.isVisible = true
                }

                tvNewsTitle.text = item.title
                ivNews.loadImage(
                    item.getMinImageUrl(),
                    placeholderId = R.mipmap.pic_placeholder_3_2,
                    errorId = R.mipmap.pic_placeholder_3_2
                )
                // The duration badge is shown or hidden on every bind, so a recycled row never
                // keeps the previous entry's badge.
                reType.isVisible = item.videoDuration.isViewVideoTime()
                ivVideo.text = item.videoDuration.formatVideoTime()
                hotRoot.viewHot(item.liveStatus, item.hotCount, false)
            }
        }

        override fun onClick(
            helper: BaseViewHolder,
            view: View,
            data: DataListModel,
            position: Int
        ) {
            // This is the same jump call as in every other provider, so a tap opens details
            // whatever the row layout.
            data.run { startDetails(jumpType,jumpContentType,jumpId,jumpUrl,title) }
        }
    }

    /**
     * Binds text-only entries, indenting the title's first line by the value that viewVideoLeading
     * reports.
     */
    inner class NewsTextProvider(
        override val itemViewType: Int,
        override val layoutId: Int
    ) :
        BaseItemProvider<DataListModel>() {

        override fun convert(helper: BaseViewHolder, item: DataListModel) {
            AppCommonItem1Other2Binding.bind(helper.itemView).apply {
                itemInclude.apply {
                    tvTime.text = item.publishTime.formatTime()
                    tvTime.isVisible = item.publishTime.isNullOrEmpty().not()

                    tvRead.text = formatRead(item.pageViewsCount)
                    tvRead.isVisible = true
                }
                videoLeadingRoot.viewVideoLeading(item.videoDuration) { maxCount ->
                    tvNewsTitle.text = SpanUtils().append(item.title ?: "").also {
                        // When maxCount is positive, the first title line is indented by maxCount
                        // plus 8dp and later lines by 0. For example, maxCount 100 with 8dp
                        // converting to 24 px gives a 124 px first-line indent. With maxCount 0 or
                        // less, the title is not indented.
                        if (maxCount > 0) it.setLeadingMargin(maxCount + dp2px(8f).toInt(), 0)
                    }.create()
                }
            }
        }

        override fun onClick(
            helper: BaseViewHolder,
            view: View,
            data: DataListModel,
            position: Int
        ) {
            data.run { startDetails(jumpType,jumpContentType,jumpId,jumpUrl,title) }
        }
    }

    inner class VideoProvider(
        override val itemViewType: Int,
        override val layoutId: Int
    ) :
        BaseItemProvider<DataListModel>() {

        override fun convert(helper: BaseViewHolder, item: DataListModel) {
            ItemVideoStaggerBinding.bind(helper.itemView).apply {
                ivPic.loadImage(
                    item.getMinImageUrl(),
                    placeholderId = R.mipmap.pic_placeholder_3_4,
                    errorId = R.mipmap.pic_placeholder_3_4
                )
                // tvTop is hidden on every bind, so it never shows in this list.
                tvTop.isVisible = false
                tvContent.text = item.title
                tvName.text = item.author
                // displayMode "2" selects ratio type 3; any other value, null included, selects 2.
                ivPic.setRatioType(
                    if (item.displayMode == "2") {
                        3
                    } else {
                        2
                    }
                )
                tvDoup.text = item.pageViewsCount.formatNumberFormVideo()
            }
        }

        override fun onClick(
            helper: BaseViewHolder,
            view: View,
            data: DataListModel,
            position: Int
        ) {
            data.run { startDetails(jumpType,jumpContentType,jumpId,jumpUrl,title) }
        }

    }

    /**
     * Binds live entries with author, publish time, cover and a hot marker, passing true as
     * viewHot's third argument, unlike the image-text rows.
     */
    inner class LiveProvider(override val itemViewType: Int, override val layoutId: Int) :
        BaseItemProvider<DataListModel>() {

        override fun convert(helper: BaseViewHolder, item: DataListModel) {
            AppCommonItem6Binding.bind(helper.itemView).apply {
                tvNewsTitle.text = item.title
                itemInclude.apply {
                    tvTime.text = item.publishTime?.formatTime()
                    // Unlike in the news rows, time and author stay visible even when their values
                    // are null, which leaves the labels empty.
                    tvTime.isVisible = true
                    tvAuthor.text = item.author
                    tvAuthor.isVisible = true
                }

                ivNews.loadImage(
                    item.getMinImageUrl(),
                    placeholderId = R.mipmap.pic_placeholder_16_9,
                    errorId = R.mipmap.pic_placeholder_16_9
                )
                hotRoot.viewHot(item.liveStatus, item.hotCount, true)

            }
        }

        override fun onClick(
            helper: BaseViewHolder,
            view: View,
            data: DataListModel,
            position: Int
        ) {
            data.run { startDetails(jumpType,jumpContentType,jumpId,jumpUrl,title) }
        }

    }

    /**
     * These row view-type keys are shared by getItemType and the provider registrations in init,
     * so their values must stay distinct.
     */
    companion object {

        /**
         * 新闻图文
         */
        const val NEWS_IMAGE_TEXT = 1

        /**
         * 新闻仅文字
         */
        const val NEWS_TEXT = 2

        /**
         * 视频
         */
        const val VIDEO = 3

        /**
         * 直播
         */
        const val LIVE = 4
    }
}
