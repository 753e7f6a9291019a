/*
 * Binds a feed of report items in a RecyclerView, where each item may carry a video, one landscape
 * image, one portrait image, several images or only text. getItemType picks one of five view types
 * from each item's video URL, attachment count and orientation flag. The five providers all
 * inflate the same layout: each first calls bindCommon for the header, text, share, comment and
 * status parts, then shows only its own media view. When a bind comes with any payload, a provider
 * only refreshes the like widgets through thumbs, and otherwise does a full rebind. The fragment's
 * lifecycle goes only to VideoProvider, for the player helper, and bindCommon reads the tenant UI
 * style to decide whether card styling applies.
 */
package com.welmenia.media.platform.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.extensions.takeCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.R as StyleR
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.databinding.PlatformReportItemBinding
import com.welmenia.media.style.extensions.canSeeDetailOrOperate
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.theme.SkinTheme

/**
 * 平台报料列表适配器，支持视频、图片、纯文本、多张图片等类型
 */
class ReportAdapter(
    val fragment: Fragment,
    isClickLabel: Boolean,
    isMyReport: Boolean,
    action: (Int) -> Unit
) : BaseProviderMultiAdapter<PlatformDetailModel>() {

    /**
     * Each provider's itemViewType default matches one companion constant, so registering all five
     * covers every value getItemType can return. requireActivity throws if the fragment is not
     * attached, so the adapter must be built while it is attached.
     */
    init {
        val lifecycle = fragment.lifecycle
        addItemProvider(VideoProvider(fragment.requireActivity(), lifecycle, isClickLabel, isMyReport, action))
        addItemProvider(HorizontalImageProvider(fragment.requireActivity(), isClickLabel, isMyReport, action))
        addItemProvider(VerticalImageProvider(fragment.requireActivity(), isClickLabel, isMyReport, action))
        addItemProvider(NinePicProvider(fragment.requireActivity(), isClickLabel, isMyReport, action))
        addItemProvider(NormalProvider(fragment.requireActivity(), isClickLabel, isMyReport, action))
    }

    /**
     * Order of the branches decides ties. An item with a video URL and three attachments is a
     * video. One attachment with orientation "1" is horizontal and "2" is vertical. One attachment
     * whose orientation is null or any other value matches none of the image branches (size 1 is
     * not > 1), so it becomes NORMAL_TYPE and no image is shown.
     */
    override fun getItemType(data: List<PlatformDetailModel>, position: Int): Int {
        val item = data[position]
        return when {
            // 优先判断视频
            !item.videoUrl.isNullOrEmpty() -> VIDEO_TYPE
            // 判断横版图片
            !item.accessoryList.isNullOrEmpty() && item.accessoryList?.size == 1 && item.horizontalOrVertical?.toIntOrNull() == 1 -> {
                IMAGE_HORIZONTAL_TYPE
            }
            // 判断竖版图片
            !item.accessoryList.isNullOrEmpty() && item.accessoryList?.size == 1 && item.horizontalOrVertical?.toIntOrNull() == 2 -> {
                IMAGE_VERTICAL_TYPE
            }
            // 判断多图
            !item.accessoryList.isNullOrEmpty() && (item.accessoryList?.size ?: 0) > 1 -> {
                NINE_IMG_TYPE
            }
            // 其余纯文本等
            else -> {
                NORMAL_TYPE
            }
        }
    }

    /**
     * These values must stay distinct and equal to the providers' itemViewType defaults, or
     * getItemType returns a type with no registered provider.
     */
    companion object {
        const val VIDEO_TYPE = 1
        const val IMAGE_HORIZONTAL_TYPE = 2
        const val IMAGE_VERTICAL_TYPE = 3
        const val NORMAL_TYPE = 4
        const val NINE_IMG_TYPE = 5
    }

// ==================== 各类型列表项Provider ===============================================

    class VideoProvider(
        val activity: FragmentActivity,
        private val lifecycle: Lifecycle,
        private val isClickLabel: Boolean,
        private val isMyReport: Boolean,
        private val action: (Int) -> Unit,
        override val itemViewType: Int = VIDEO_TYPE,
        override val layoutId: Int = R.layout.platform_report_item
    ) : BaseItemProvider<PlatformDetailModel>() {

        /**
         * Shows only the player and sizes it by orientation. Any value other than "1", null
         * included, gets the vertical size.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = PlatformReportItemBinding.bind(helper.itemView)
            binding.bindCommon(activity, isClickLabel, isMyReport, action, item, helper.layoutPosition)
            binding.videoPlayer.visibility = View.VISIBLE
            binding.nineGridView.visibility = View.GONE
            binding.ivOnePic.visibility = View.GONE

            // 设置视频显示大小
            if (item.horizontalOrVertical?.toIntOrNull() == 1) {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            binding.videoPlayer.setRadius(dp2px(4f))
            // 初始化视频播放器
            ItemVideoLifecycleHelper(item.id, binding.videoPlayer).bindLifecycle(lifecycle)
            binding.videoPlayer.setPlayTag(item.id)
            // The builder gets the cover image and a closure made from the item, and is applied to
            // the player that is already in the layout, so no new view is created on each bind.
            GSYVideo.initEmptyVideoPlayerWithBuilder(
                context,
                item.shotImageUrl,
                ReportAdapterVideoProviderConvertClosure1x2(item)
            ).build(binding.videoPlayer)
            binding.videoPlayer.previewVideo(activity, item.shotImageUrl, item.videoUrl)
        }

        /**
         * The payload contents are never read: any non-empty list only re-runs thumbs, so a like
         * update leaves the player and its builder untouched. An empty list falls back to the full
         * convert.
         */
        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformReportItemBinding.bind(helper.itemView)
                binding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }

    class HorizontalImageProvider(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyReport: Boolean,
        private val action: (Int) -> Unit,
        override val itemViewType: Int = IMAGE_HORIZONTAL_TYPE,
        override val layoutId: Int = R.layout.platform_report_item
    ) : BaseItemProvider<PlatformDetailModel>() {

        /**
         * Hides the grid and the player and shows the single image before loading it. The shared
         * layout holds all three media views.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = PlatformReportItemBinding.bind(helper.itemView)
            binding.bindCommon(activity, isClickLabel, isMyReport, action, item, helper.layoutPosition)

            // 控件显示控制
            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
            binding.ivOnePic.visibility = View.VISIBLE

            // 加载单张图片
            val imageUrl = item.accessoryList?.getOrNull(0) ?: return

            val imageView = binding.ivOnePic
            // Horizontal sizing pairs with the 4:3 placeholder used for both the loading and the
            // error image below.
            imageView.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)

            imageView.loadImage(
                imageUrl.url,
                R.mipmap.pic_placeholder_4_3,
                R.mipmap.pic_placeholder_4_3
            )
            // The click closure is built from the item, this provider and the binding, then
            // invoked with the image view inside throttleClick.
            val onClick = ReportAdapterHorizontalImageProviderConvertClosure1x1x1(item, this, binding)
            imageView.throttleClick {
                onClick(imageView)
            }
        }

        /**
         * Any non-empty payload only refreshes the like widgets; an empty one rebinds the whole
         * item.
         */
        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformReportItemBinding.bind(helper.itemView)
                binding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }

    class VerticalImageProvider(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyReport: Boolean,
        private val action: (Int) -> Unit,
        override val itemViewType: Int = IMAGE_VERTICAL_TYPE,
        override val layoutId: Int = R.layout.platform_report_item
    ) : BaseItemProvider<PlatformDetailModel>() {

        /**
         * Same flow as the horizontal provider, but with vertical sizing and the 3:4 placeholder.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = PlatformReportItemBinding.bind(helper.itemView)
            binding.bindCommon(activity, isClickLabel, isMyReport, action, item, helper.layoutPosition)

            // 控件显示控制
            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
            binding.ivOnePic.visibility = View.VISIBLE

            // 加载单张图片
            val imageUrl = item.accessoryList?.getOrNull(0) ?: return

            val imageView = binding.ivOnePic
            imageView.layoutParamsCompat(LazyInitializer.viewSizeVertical)

            imageView.loadImage(
                imageUrl.url,
                R.mipmap.pic_placeholder_3_4,
                R.mipmap.pic_placeholder_3_4
            )
            val onClick = ReportAdapterVerticalImageProviderConvertClosure1x1x1(item, this, binding)
            imageView.throttleClick {
                onClick(imageView)
            }
        }

        /**
         * Payload handling matches the other providers: a non-empty list only refreshes likes.
         */
        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformReportItemBinding.bind(helper.itemView)
                binding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }

    class NormalProvider(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyReport: Boolean,
        private val action: (Int) -> Unit,
        override val itemViewType: Int = NORMAL_TYPE,
        override val layoutId: Int = R.layout.platform_report_item
    ) : BaseItemProvider<PlatformDetailModel>() {

        /**
         * Text-only items still get the full common binding; all three media views are hidden so
         * only the text block remains.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = PlatformReportItemBinding.bind(helper.itemView)
            binding.bindCommon(activity, isClickLabel, isMyReport, action, item, helper.layoutPosition)
            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
            binding.ivOnePic.visibility = View.GONE
        }

        /**
         * A partial update only redraws the like state of the text item.
         */
        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformReportItemBinding.bind(helper.itemView)
                binding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }

    class NinePicProvider(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyReport: Boolean,
        private val action: (Int) -> Unit,
        override val itemViewType: Int = NINE_IMG_TYPE,
        override val layoutId: Int = R.layout.platform_report_item
    ) : BaseItemProvider<PlatformDetailModel>() {

        /**
         * Shows the grid and hides the single image and the player.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = PlatformReportItemBinding.bind(helper.itemView)
            binding.bindCommon(activity, isClickLabel, isMyReport, action, item, helper.layoutPosition)
            binding.nineGridView.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.GONE
            binding.ivOnePic.visibility = View.GONE

            // A new grid adapter is made on every full bind from accessoryUrls. Preview uses
            // accessoryList, so the two lists are expected to describe the same images.
            val nineGridImageAdapter = NineGridImageAdapter(context, item.accessoryUrls)
            binding.nineGridView.adapter = nineGridImageAdapter
            binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
            binding.nineGridView.previewModel(activity, item.accessoryList)
        }

        /**
         * Like the other providers, any non-empty payload skips rebuilding the grid and only
         * updates likes.
         */
        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformReportItemBinding.bind(helper.itemView)
                binding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }
}

//region 绑定条目
fun PlatformReportItemBinding.bindCommon(
    activity: FragmentActivity,
    isClickLabel: Boolean,
    isMyReport: Boolean,
    action: (position: Int) -> Unit,
    item: PlatformDetailModel,
    position: Int
) {
    // Loads the avatar, using the default-avatar image both while loading and on failure, then
    // sets the name in bold and the formatted time.
    ivHead.loadImage(
        item.userHeaderImage,
        R.mipmap.pic_login_avatar_def,
        R.mipmap.pic_login_avatar_def
    )
    tvName.text = item.userName
    tvName.setTypeface(tvName.typeface, Typeface.BOLD)
    tvTime.text = item.createTime.formatTime()

    // 样式二
    if (MMKVTenantOwner.getUiStyle() == UiStyle.UI_STYLE_CARD) {
        root.apply {
            // The cast requires the root's parent to supply margin layout params, or it throws
            // ClassCastException.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            val isFirstItem = item.firstItem
            val isLastItem = item.lastItem
            // 左右对称 8dp
            layoutParams.leftMargin = 8f.dp2px().toInt()
            layoutParams.rightMargin = 8f.dp2px().toInt()

            // Horizontal padding is negative (-6dp) while the margins are 8dp on each side.
            setPadding(-6f.dp2px().toInt(), 4f.dp2px().toInt(), -6f.dp2px().toInt(), 0)
            componentDivider.layoutParams.height = 0.5f.dp2px().toInt()
            componentDivider.setBackground(toColorDrawable(R.color.lineColor))

            (componentDivider.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // 无评论时 topMargin 为 8dp，其余为 12dp
                topMargin = if (!isMyReport) {
                    if (!item.commentList.isNullOrEmpty()) {
                        12f.dp2px()
                    } else {
                        8f.dp2px()
                    }
                } else {
                    12f.dp2px()
                }.toInt()

                leftMargin = 16f.dp2px().toInt()
                rightMargin = 16f.dp2px().toInt()

                // Reassigning the params makes the divider apply the changed margins.
                componentDivider.layoutParams = this
            }
            // 处理 Background
            when {
                // Both flags must be tested first: a lone item is both first and last and gets a
                // fully rounded card, a hidden divider and an 8dp gap below. A first item gets top
                // corners and no gap, so the next card joins it. A last item gets bottom corners
                // and the gap. Middle items get a plain background and a visible divider.
                isFirstItem && isLastItem -> {
                    componentDivider.visibility = View.INVISIBLE
                    background = toDrawableNotNull(StyleR.drawable.bg_corner_card_all_selector)
                    layoutParams.bottomMargin = 8f.dp2px().toInt()
                }
                isFirstItem -> {
                    componentDivider.visibility = View.VISIBLE
                    background = toDrawableNotNull(StyleR.drawable.bg_corner_card_top_selector)
                    layoutParams.bottomMargin = 0f.dp2px().toInt()
                }
                isLastItem -> {
                    componentDivider.visibility = View.INVISIBLE
                    background = toDrawableNotNull(StyleR.drawable.bg_corner_card_bottom_selector)
                    layoutParams.bottomMargin = 8f.dp2px().toInt()
                }
                else -> {
                    componentDivider.visibility = View.VISIBLE
                    background = toDrawableNotNull(StyleR.drawable.bg_corner_card_all_white_selector)
                    layoutParams.bottomMargin = 0f.dp2px().toInt()
                }
            }
        }
    }
    // Builds the text as an optional "#label#" prefix followed by the content, which becomes an
    // empty string when null.
    val builder = SpanUtils().apply {
        if(!item.label.isNullOrEmpty()){
            append("#${item.label}#")
            // The label is drawn in the theme's primary color without underline. A tap opens the
            // label page only when label clicks are enabled for this adapter and the status allows
            // seeing details.
            setClickSpan(SkinTheme.colorPrimary(), false) {
                if (isClickLabel) {
                    if (canSeeDetailOrOperate(item.showStatus, isMyReport)) {
                        startPlatformLabel {
                            withString("jumpTitle", item.label)
                            withInt("jumpType", 2)
                            withString("labelId", item.labelId)
                        }
                    }
                }
            }
        }
        append(item.content ?: "")
    }.create()

    // The expand link's listener passes the layout position captured at bind time to action, and
    // only when canSeeDetailOrOperate allows it.
    tvContent.apply {
        bind(item)
        setContent(builder)
        spannableViewColor()
        spannableViewClicked()
        setExpandString(R.string.all_content.toText())
        setExpandOrContractClickListener({
            if (canSeeDetailOrOperate(item.showStatus, isMyReport)) {
                action(position)
            }
        }, false)
    }

    // The same like binding is reused by the providers' payload path, so a full bind and a
    // like-only update set up likes the same way.
    thumbs(activity, item)
    txtShare.text = R.string.platform_str_share.toText()
    //分享
    llShare.throttleClick {
        val id = item.id
        val model = ShareModel(
            item.shareInfo?.shareUrl,
            item.shareInfo?.shareTitle,
            item.shareInfo?.shareImageUrl,
            item.shareInfo?.shareDescription,
        )
        shareContent(activity, id, 5, model) { _, _ -> }
    }

    // Example: "12" shows 12. "0", "abc" or a negative value parse to a value not above 0 and show
    // the placeholder text. A null or empty count takes the outer fallback, which shows the same
    // placeholder.
    item.commentCount?.takeIf {
        it.isNotEmpty()
    }?.let {
        if (item.commentCount?.toIntOrNull() ?: 0 > 0) {
            txtMessage.text = item.commentCount
        } else {
            txtMessage.text = R.string.txt_soufa.toText()
        }
    } ?: let {
        txtMessage.text = R.string.txt_soufa.toText()
    }
    // When location is null or empty, the attr value is shown after an "IP " prefix.
    tvLocation.text =
        if (item.location.isNullOrEmpty()) "IP ${item.attr}" else item.location

    // A new comment adapter is attached only when comments exist. suppressLayout stops the nested
    // list from laying out again or scrolling by touch.
    if (!item.commentList.isNullOrEmpty()) {
        rclComment.adapter = CommentAdapter().apply {
            setList(item.commentList?.takeCompat(2))
        }
        rclComment.suppressLayout(true)
    }

    // The status label is visible only when handleStatus is non-empty. Its color comes from the
    // report mode, showStatus and groupName.
    tvStatus.isVisible = !item.handleStatus.isNullOrEmpty()
    tvStatus.handleStatusColor(
        isMyReport,
        item.showStatus,
        item.groupName
    )

    // The bottom bar is hidden in "my report" mode. The comment list is also hidden there, or when
    // there are no comments, which hides any adapter left from a reused view.
    bootRoot.isVisible = !isMyReport
    rclComment.isVisible = !isMyReport && !item.commentList.isNullOrEmpty()
    //控制条目点击是否可用
    liAll.isEnabled = canSeeDetailOrOperate(item.showStatus, isMyReport)
}

//点赞
fun PlatformReportItemBinding.thumbs(activity: FragmentActivity, item: PlatformDetailModel) {
    // New helpers are created on each call, carrying the item id and content. likeCount becomes
    // null when it is not a number, and whether liking is allowed comes from isCanLike.
    val helper = LikeUpdateHelper(
        activity,
        item.id,
        item.content,
        5
    )

    LikeHelper(activity, reLike).apply {
        initView(
            8,
            item.isLike,
            item.likeCount?.toIntOrNull(),
            ivCollect,
            tvLikeNum,
            true
        )
        initEvent(item.isCanLike)
        setUpdateHelper(helper)
    }
}
//endregion
