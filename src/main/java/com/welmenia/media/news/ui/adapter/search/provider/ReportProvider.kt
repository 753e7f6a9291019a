/*
 * Shows a report-type search result in the headline search layout and opens its detail page when
 * tapped. convert fills the author row, then builds one spannable from an optional clickable label
 * followed by the content with the search keyword highlighted. It then picks the media: a video
 * player when a video URL exists, otherwise an image grid when attachments exist, otherwise
 * neither. The keyword and lifecycle passed to the constructor are used on every bind, and the
 * lifecycle is what each video helper attaches to.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.ninegridview.NineGridView
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.ItemHeadlinesSearchBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil
import com.welmenia.media.utils.PathUtils

/**
 * View type 5 is the default itemViewType of ReportProvider, so report rows are bound by this
 * provider.
 */
@ContentType
const val REPORT = 5

/**
 * keyword is the text highlighted inside each item's content, and lifecycle is handed to the video
 * helper created in each bind.
 */
class ReportProvider(
    private val keyword: String,
    private val lifecycle: Lifecycle,
    override val itemViewType: Int = REPORT,
    override val layoutId: Int = R.layout.item_headlines_search
) : BaseItemProvider<SearchAllModel.SearchItem>() {

    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
        // The binding wraps a recycled view, so every branch below sets the visibility of both the
        // video player and the grid; otherwise a row could keep the media of the item it last
        // showed.
        ItemHeadlinesSearchBinding.bind(helper.itemView).apply {
            // 设置头像
            ivHead.loadImage(
                item.userHeaderImage,
                R.mipmap.pic_login_avatar_def,
                R.mipmap.pic_login_avatar_def
            )

            // 名字
            tvName.text = item.userName
            // Passing the current typeface keeps its family and only adds bold.
            tvName.setTypeface(tvName.typeface, Typeface.BOLD)

            // 时间
            tvTime.text = item.createTime?.formatTime()
            // When createTime is null the time text is set to null, so the field shows empty
            // instead of an older value.
            tvTime.setTypeface(tvTime.typeface, Typeface.BOLD)

            // 状态
            tvStatus.handleStatusColor(
                false,
                item.showStatus,
                item.groupName
            )

            // The label is appended before the content, so it is always the prefix of the final
            // text.
            val builder = SpanUtils()
            val label = item.label
            // With a null or empty label only the content is shown; with label "news" the text
            // starts with "#news#", followed by the highlighted content.
            if (!label.isNullOrEmpty()) {
                // 标签
                builder.append("#${item.label}#")
                    .setClickSpan(
                        SkinTheme.colorPrimary(),
                        false
                    ) { _ ->
                        startPlatformLabel {
                            // Tapping the label opens the platform label page with the label as
                            // its title and labelId as the target.
                            withString(
                                "jumpTitle",
                                item.label
                            )
                            withInt("jumpType", 2)
                            withString("labelId", item.labelId)
                        }
                    }
            }
            // 内容
            builder.append(
                KeywordUtil.getColorString(
                    item.content,
                    keyword,
                    SkinTheme.colorPrimary()
                )
            )
            // The view receives the item before setContent, and the color and click handling run
            // only after the spannable has been set.
            tvContent.bind(item)
            tvContent.setContent(builder.create())
            tvContent.spannableViewColor()
            tvContent.spannableViewClicked()

            // 媒体
            val videoUrl = item.videoUrl
            // A non-empty video URL takes priority, and accessoryList is then ignored even when it
            // has images.
            if (!videoUrl.isNullOrEmpty()) {
                // 视频
                videoPlayer.visibility = View.VISIBLE
                nineGridView.visibility = View.GONE
                // Only the value 1 selects the horizontal size; any other value, null included,
                // uses the vertical size.
                if (item.horizontalOrVertical == 1) {
                    videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                } else {
                    videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
                }
                videoPlayer.setRadius(dp2px(4f))

                // The helper is keyed by the item id and bound to the lifecycle from the
                // constructor.
                ItemVideoLifecycleHelper(item.id, videoPlayer)
                    .bindLifecycle(lifecycle)
                // The player and the builder below both receive item.id, so the tag matches the
                // one the lifecycle helper was given.
                videoPlayer.playTag = item.id
                GSYVideo.initEmptyVideoPlayerWithBuilder(
                    context,
                    item.shotImageUrl
                ) {
                    setPlayTag(item.id)
                    // The stored URL is turned into an absolute path before playback, and the play
                    // position is the adapter position at bind time.
                    setUrl(PathUtils.absolutePath(item.videoUrl))
                    setVideoTitle(item.title)
                    setPlayPosition(helper.bindingAdapterPosition)
                }.build(videoPlayer)
                // The video preview is set up only when the context resolves to an activity;
                // otherwise the step is skipped.
                context.getActivity()?.let { activity ->
                    videoPlayer.previewVideo(
                        activity,
                        item.shotImageUrl,
                        item.videoUrl
                    )
                }
            } else {
                // 图片资源
                val accessoryList = item.accessoryList
                if (!accessoryList.isNullOrEmpty()) {
                    // 图片
                    nineGridView.visibility = View.VISIBLE
                    videoPlayer.visibility = View.GONE
                    // The grid gets the item's attachment URLs, and the same horizontalOrVertical
                    // rule as the video picks the size of a single image.
                    nineGridView.adapter =
                        NineGridImageAdapter(context, item.getAccessoryUrls()) as NineGridView.NineGridAdapter<*>
                    if (item.horizontalOrVertical == 1) {
                        nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
                    } else {
                        nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
                    }
                    nineGridView.previewModel(
                        context.getActivity(),
                        item.accessoryList
                    )
                } else {
                    // With neither a video nor attachments, both media views are hidden.
                    nineGridView.visibility = View.GONE
                    videoPlayer.visibility = View.GONE
                }
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: SearchAllModel.SearchItem,
        position: Int
    ) {
        // Unlike the other providers, report items open details with fixed type codes and the
        // item's own id, not with jump fields from the item.
        startDetails(
            "2",
            "26",
            data.id,
            jumpTitle = data.content,
            batchCode = data.batchCode
        )
    }
}
