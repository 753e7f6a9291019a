/*
 * Binds one user-submitted report entry in a component list: author name and avatar, time, a text
 * body with an optional clickable label prefix, one media area (video, image grid, single image or
 * none), and location and status lines. A full bind goes through convert, while payloadInteract
 * refreshes only the share, comment and like controls. getItemType picks the media case, and each
 * setup method shows its own media view and hides the other two, so a recycled holder does not
 * keep a stale media view. Every data field is read from item.singleModel, and when that is null
 * only the interaction bar setup runs.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.comment
import com.welmenia.media.news.ui.intro
import com.welmenia.media.news.ui.like
import com.welmenia.media.news.ui.share
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonReportItemBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.theme.SkinTheme

// 随手拍 样式
class ItemReportProvider(
    private val lifecycle: Lifecycle,
    val columnId: String?,
    val columnName: String?
) : BaseComponentItemProvider<ComponentStyleModel>() {
    /**
     * Media case codes returned by getItemType and switched on in convert.
     */
    companion object {
        const val TEXT = 1
        const val VIDEO = 2
        const val MULTI_IMAGE = 3
        const val SINGLE_IMAGE = 4
    }

    /**
     * Video takes priority, so a record with a videoUrl and three attachments returns VIDEO.
     * Without video, one attachment gives SINGLE_IMAGE, two or more give MULTI_IMAGE, and a null
     * or empty list gives TEXT.
     */
    private fun getItemType(data: DataListModel): Int {
        return when {
            !data.videoUrl.isNullOrEmpty() -> VIDEO
            !data.accessoryList.isNullOrEmpty() && data.accessoryList!!.size > 1 -> MULTI_IMAGE
            !data.accessoryList.isNullOrEmpty() && data.accessoryList!!.size == 1 -> SINGLE_IMAGE
            else -> TEXT
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.app_common_report_item
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = AppCommonReportItemBinding.bind(holder.itemView)
        // These run before the singleModel null check, so the interaction bar is shown and padded
        // even when there is no data.
        binding.mediaInteractRoot.visibility = View.VISIBLE
        binding.mediaInteract.llShare.setPaddingStartCompat(16F.dp2px().toInt())
        binding.mediaInteract.llLike.setPaddingEndCompat(16F.dp2px().toInt())
        item.singleModel?.let { data ->
            // 昵称
            binding.tvName.text = data.userName
            // Passing the view's current typeface keeps its family and only forces the bold style;
            // the time line below does the same.
            binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)
            // 头像
            binding.ivHead.loadImage(
                data.userHeaderImage,
                R.mipmap.pic_login_avatar_def,
                R.mipmap.pic_login_avatar_def
            )
            // 背景图
            if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                // The card background is drawn only in card UI style; in other styles this call is
                // skipped entirely.
                binding.root.itemDrawCardBg(item, binding.componentDivider)
            }
            // 时间
            binding.tvTime.text = data.createTime?.formatTime()
            binding.tvTime.setTypeface(binding.tvTime.typeface, Typeface.BOLD)
            // 文本内容
            val contentBuilder = SpanUtils()
            // A label "Roads" is shown as "#Roads#" in the primary skin color ahead of the
            // content, and tapping it opens the platform label page with jumpType 2 and the
            // labelId.
            if (!data.label.isNullOrEmpty()) {
                contentBuilder.append("#${data.label}#")
                    .setForegroundColor(SkinTheme.colorPrimary())
                    .setClickSpan(SkinTheme.colorPrimary(), false) {
                        startPlatformLabel {
                            withString("jumpTitle", data.label)
                            withInt("jumpType", 2)
                            withString("labelId", data.labelId)
                        }
                    }
            }
            // A null content becomes an empty string, so a label-only entry still renders.
            contentBuilder.append(data.content ?: "")
            binding.tvContent.apply {
                // The spannable built above (label span plus content) becomes the text of the
                // expandable view, which is then bound to the item and given its color and click
                // handling.
                setContent(contentBuilder.create())
                bind(item)
                spannableViewColor()
                spannableViewClicked()
                setExpandString(R.string.all_content.toText())
                // The expand link opens the same detail screen with the same arguments as
                // onItemClick, so changes to one should be mirrored in the other.
                setExpandOrContractClickListener({
                    startDetails(
                        jumpType = "2",
                        jumpContentType = "26",
                        jumpId = data.jumpId,
                        columnId = columnId,
                        columnName = columnName,
                        batchCode = data.batchCode,
                    )
                }, false)
            }
            // 选择不同显示对应的
            when (getItemType(data)) {
                VIDEO -> setupVideo(binding, data)
                MULTI_IMAGE -> setupMultiImage(binding, data)
                SINGLE_IMAGE -> setupSingleImage(binding, data)
                else -> {// 默认是文本状态
                    // The text case must hide all three media views because the holder may have
                    // last shown a video or images.
                    binding.videoPlayer.visibility = View.GONE
                    binding.nineGridView.visibility = View.GONE
                    binding.ivOnePic.visibility = View.GONE
                }
            }
            // 发布地址
            binding.tvLocation.text = if (data.location.isNullOrEmpty()) "IP ${data.getAttr()}" else data.location
            // 显示状态
            binding.tvStatus.visibility = if (data.showStatus != null) View.VISIBLE else View.GONE
            // The status helper is called even when tvStatus was just hidden for a null
            // showStatus.
            binding.tvStatus.handleStatusColor(
                isVisibleStatus = true,
                data.showStatus,
                data.groupName
            )
        }
    }

    /**
     * A tap on the row does nothing when singleModel is null.
     */
    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        item.singleModel?.let { data ->
            startDetails(
                jumpType = "2",
                jumpContentType = "26",
                jumpId = data.jumpId,
                columnId = columnId,
                columnName = columnName,
                batchCode = data.batchCode,
            )

        }
    }

    /**
     * This is the partial-update path: only the interaction bar is rebound, and the context!!
     * calls throw if the provider has no context.
     */
    override fun payloadInteract(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = AppCommonReportItemBinding.bind(holder.itemView)
        item.singleModel?.let { data ->
            // 分享
            binding.mediaInteract.share(context!!, data, contentType = ContentType.CONTEXT_TYPE_REPORT)
            // 评论
            binding.mediaInteract.comment(data) { data.intro(columnId = columnId, columnName = columnName) }
            // 点赞
            binding.mediaInteract.like(context!!, data, contentType = ContentType.CONTEXT_TYPE_REPORT)
        }
    }

    /**
     * On this path videoUrl is non-empty, so the player becomes visible and the grid and single
     * image are hidden.
     */
    private fun setupVideo(view: AppCommonReportItemBinding, data: DataListModel) {
        // 单人显示照片或者视频
        view.videoPlayer.visibility = if (data.videoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.nineGridView.visibility = View.GONE
        view.ivOnePic.visibility = View.GONE
        if (!data.videoUrl.isNullOrEmpty()) {
            // Only a horizontalOrVertical value that parses to 1 selects the horizontal size;
            // null, any other number or non-numeric text selects the vertical size.
            if (data.horizontalOrVertical?.toIntOrNull() == 1) {
                view.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                view.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            view.videoPlayer.setRadius(4F.dp2px())
            // The lifecycle helper, keyed by jumpId, ties this player to the lifecycle passed into
            // the constructor, and the same jumpId is set as the play tag.
            ItemVideoLifecycleHelper(data.jumpId, view.videoPlayer).bindLifecycle(lifecycle)
            view.videoPlayer.setPlayTag(data.jumpId)
            // The player is rebuilt on each bind, with shotImageUrl as its thumbnail and a closure
            // over this data item.
            GSYVideo.initEmptyVideoPlayerWithBuilder(context!!, thumbImageUrl = data.shotImageUrl, ItemReportProviderSetupVideoClosure1x2(data)).build(view.videoPlayer)
            // 添加点击播放
            context?.getActivity()?.let { activity -> view.videoPlayer.previewVideo(activity, data.shotImageUrl, data.videoUrl) }
        }
    }

    /**
     * A new NineGridImageAdapter is created from getAccessoryUrls on every bind, and previewModel
     * receives the full accessoryList.
     */
    private fun setupMultiImage(view: AppCommonReportItemBinding, data: DataListModel) {
        view.nineGridView.visibility = View.VISIBLE
        view.videoPlayer.visibility = View.GONE
        view.ivOnePic.visibility = View.GONE
        view.nineGridView.setAdapter(NineGridImageAdapter(context!!, data.getAccessoryUrls()))
        context?.getActivity().let { activity -> view.nineGridView.previewModel(activity, data.accessoryList) }
    }

    private fun setupSingleImage(view: AppCommonReportItemBinding, data: DataListModel) {
        // 单张图显示全部效果
        view.ivOnePic.visibility = View.VISIBLE
        view.nineGridView.visibility = View.GONE
        view.videoPlayer.visibility = View.GONE
        // Orientation follows the same rule as the video: 1 gives the horizontal size with the 4:3
        // placeholder, and anything else gives the vertical size with the 3:4 placeholder.
        when (data.horizontalOrVertical?.toIntOrNull()) {
            1 -> {
                view.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                view.ivOnePic.loadImage(
                    data.getSingleImageUrl(),
                    R.mipmap.pic_placeholder_4_3,
                    R.mipmap.pic_placeholder_4_3,
                )
            }
            else -> {
                view.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeVertical)
                view.ivOnePic.loadImage(
                    data.getSingleImageUrl(),
                    R.mipmap.pic_placeholder_3_4,
                    R.mipmap.pic_placeholder_3_4,
                )
            }
        }
        // Clicks are throttled, and the closure receives both the data and the binding.
        view.ivOnePic.throttleClick(block = ItemReportProviderSetupSingleImageClosure1x1(data, view))
    }

}
